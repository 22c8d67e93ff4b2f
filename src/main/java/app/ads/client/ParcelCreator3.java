/*
 * Parcelable creator that rebuilds a ParcelableValue from a Parcel and allocates typed arrays of
 * it.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableValue(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
