/*
 * Wraps an AdSizeDelegate that holds a width and height, and hands size queries, equality, hashing
 * and text form to it, so two AdSize objects are equal exactly when their delegates are. Constants
 * cover common fixed sizes plus FLUID, which is built from negative dimensions.
 */
package app.ads;

import app.ads.sdk.core.api.AdSizeDelegate;

@Deprecated
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-1, -2, "mb");
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
    /**
     * Only state of the class; every accessor and equals/hashCode read through it.
     */
    public final AdSizeDelegate delegate;

    public AdSize(int width, int height, String kind) {
        this(new AdSizeDelegate(width, height));
    }

    public AdSize(AdSizeDelegate delegate) {
        this.delegate = delegate;
    }

    public final int getWidth() {
        return delegate.getWidth();
    }

    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) returns false without reaching the
        // delegate.
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize that = (AdSize) other;
        return this.delegate.equals(that.delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
