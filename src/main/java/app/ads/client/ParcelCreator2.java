/*
 * Parcelable creator that rebuilds ItemArray3 objects from a parcel and allocates ItemArray3
 * arrays of the requested size.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ItemArray3(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ItemArray3[i];
    }
}
