/*
 * Parcelable creator that rebuilds ColorInfo objects from a Parcel and allocates ColorInfo arrays
 * of a requested size.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ColorInfo[i];
    }
}
