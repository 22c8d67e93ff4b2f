/*
 * Immutable holder of fixed request limits and flags, with equality over its fields. Both
 * constructors produce the same field values: the two strings null, restricted false, every int
 * limit Integer.MAX_VALUE and the other flags true.
 */
package app.ads.client;

import android.text.TextUtils;

public final class AdRequestConfig {

    /**
     * Set in the declaration, so no constructor can assign these final fields and they stay null.
     */
    public final String primaryValue = null;
    public final String secondaryValue = null;

    public final boolean restricted;

    public final boolean trackable;

    public final int maxRetries;

    public final int maxWidth;
    public final int maxHeight;

    public final boolean visible;
    public final boolean clickable;

    public final int minWidth;
    public final int minHeight;

    public final boolean skippable;

    public AdRequestConfig() {
        // Passes the same values that the other constructor writes anyway.
        this(null, null, false, true, Integer.MAX_VALUE, Integer.MAX_VALUE,
                Integer.MAX_VALUE, true, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true);
    }

    // The arguments are not stored; every instance carries the same fixed values.
    public AdRequestConfig(String primaryValue, String secondaryValue, boolean restricted, boolean trackable,
                    int maxRetries, int maxWidth, int maxHeight, boolean visible, boolean clickable, int minWidth,
                    int minHeight, boolean skippable) {
        this.restricted = false;
        this.trackable = true;
        this.maxRetries = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.visible = true;
        this.clickable = true;
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.skippable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (AdRequestConfig.class == obj.getClass()) {
                // Every instance has the same field values, and TextUtils.equals treats two nulls
                // as equal, so any two instances compare equal here.
                return this.trackable == ((AdRequestConfig) obj).trackable && this.maxRetries == ((AdRequestConfig) obj).maxRetries 
                            && this.maxWidth == ((AdRequestConfig) obj).maxWidth && this.visible == ((AdRequestConfig) obj).visible 
                            && this.clickable == ((AdRequestConfig) obj).clickable && this.skippable == ((AdRequestConfig) obj).skippable 
                            && this.minWidth == ((AdRequestConfig) obj).minWidth && this.minHeight == ((AdRequestConfig) obj).minHeight 
                            && this.maxHeight == ((AdRequestConfig) obj).maxHeight 
                            && TextUtils.equals(this.primaryValue, ((AdRequestConfig) obj).primaryValue) 
                            && TextUtils.equals(this.secondaryValue, ((AdRequestConfig) obj).secondaryValue);
            }
            // An object of any other class is not equal.
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
