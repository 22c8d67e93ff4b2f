/*
 * Carries the layout options for an attribution badge across a Parcel, using CREATOR to rebuild
 * instances. It can be built field by field or from a ViewOptions object, and writeToParcel writes
 * every field under its own numbered id between a header call and a closing call.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ads.nativead.model.ViewOptions;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooOO0O;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooO_2;

@KeepAnnotation
public final class AttributionInfoParcel extends OooO_2 {

    public static final Parcelable.Creator<AttributionInfoParcel> CREATOR = new VideoParcelCreator();

    public final int version;

    public final boolean hasImages;

    public final int maxLength;

    public final boolean useCustomBackground;

    public final int position;

    @Nullable
    public final ImageParcel imageInfo;

    public final boolean clickable;

    public final int extraFlags;

    public AttributionInfoParcel(int version, boolean hasImages, int maxLength, boolean useCustomBackground, int position, ImageParcel imageInfo, boolean clickable, int extraFlags) {
        this.version = version;
        this.hasImages = hasImages;
        this.maxLength = maxLength;
        this.useCustomBackground = useCustomBackground;
        this.position = position;
        this.imageInfo = imageInfo;
        this.clickable = clickable;
        this.extraFlags = extraFlags;
    }

    public AttributionInfoParcel(ViewOptions viewOptions) {
        // Fixes version at 4 and extraFlags at 0; imageInfo stays null when the options carry no
        // image options.
        this(4, viewOptions.hasImages(), viewOptions.getMaxLength(), viewOptions.useCustomBackground(), viewOptions.getPosition(), viewOptions.getImageOptions() != null ? new ImageParcel(viewOptions.getImageOptions()) : null, viewOptions.isClickable(), 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed to the closing call at the end, so the two calls must
        // stay paired around all field writes.
        int beginObjectHeader = OooOO0O.OooO00o(dest);
        // Ids 1 to 8 tag each field; changing an id or its type changes what is written under that
        // id.
        OooOO0O.OooO0oo(dest, 1, version);
        OooOO0O.OooO0OO(dest, 2, hasImages);
        OooOO0O.OooO0oo(dest, 3, maxLength);
        OooOO0O.OooO0OO(dest, 4, useCustomBackground);
        OooOO0O.OooO0oo(dest, 5, position);
        // imageInfo may be null here, as the ViewOptions constructor allows.
        OooOO0O.OooOO0O(dest, 6, imageInfo, flags, false);
        OooOO0O.OooO0OO(dest, 7, clickable);
        OooOO0O.OooO0oo(dest, 8, extraFlags);
        OooOO0O.OooO0O0(dest, beginObjectHeader);
    }
}
