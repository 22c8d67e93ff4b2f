/*
 * Holds nine final settings and writes them to an Android Parcel as values tagged 2 to 10.
 * AppConfigCreator reads those values back by tag and passes them to the nine-argument
 * constructor.
 */
package app.config;

import app.ads.client.KeepAnnotation;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooOO0O;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooO_2;

import android.os.Parcel;
import android.os.Parcelable;

@KeepAnnotation
public final class AppConfig extends OooO_2 {
    
    public final boolean enabled;
    
    public final boolean visible;
    
    public final String title;
    
    public final boolean locked;
    
    public final float scale;
    
    public final int mode;
    
    public final boolean dark;
    
    public final boolean hidden;
    
    public final boolean compact;

    // Only visible, dark, hidden and compact are taken over; the other values fall back to fixed defaults.
    public AppConfig(boolean enabled, boolean visible, boolean locked, float scale, int mode, boolean dark, boolean hidden, boolean compact) {
        // Passes title null, enabled and locked false, scale 0.0f and mode -1. For example,
        // arguments (true, true, true, 2.0f, 5, false, true, false) give enabled false, visible
        // true, scale 0.0f, mode -1 and hidden true.
        this(false, visible, null, false, 0.0f, -1, dark, hidden, compact);
    }

    /**
     * Android's Parcelable contract looks up this public static CREATOR field to rebuild
     * instances.
     */
    public static final Parcelable.Creator<AppConfig> CREATOR = new AppConfigCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to the closing call at the end, so every tagged write
        // must stay between these two calls.
        int start = OooOO0O.OooO00o(parcel);
        // Each tag must match the case for the same field in AppConfigCreator. Changing only one
        // side sends the value to another field or into the creator's default branch.
        OooOO0O.OooO0OO(parcel, 2, this.enabled);
        OooOO0O.OooO0OO(parcel, 3, this.visible);
        OooOO0O.OooOO0o(parcel, 4, this.title, false);
        OooOO0O.OooO0OO(parcel, 5, this.locked);
        OooOO0O.OooO0o(parcel, 6, this.scale);
        OooOO0O.OooO0oo(parcel, 7, this.mode);
        OooOO0O.OooO0OO(parcel, 8, this.dark);
        OooOO0O.OooO0OO(parcel, 9, this.hidden);
        OooOO0O.OooO0OO(parcel, 10, this.compact);
        OooOO0O.OooO0O0(parcel, start);
    }

    public AppConfig(boolean enabled, boolean visible, String title, boolean locked, float scale, int mode, boolean dark, boolean hidden, boolean compact) {
        super();
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.locked = locked;
        this.scale = scale;
        this.mode = mode;
        this.dark = dark;
        this.hidden = hidden;
        this.compact = compact;
    }
}
