/*
 * Parcelable creator that rebuilds ParcelRecord objects from a Parcel and allocates typed
 * ParcelRecord arrays of the requested size.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
