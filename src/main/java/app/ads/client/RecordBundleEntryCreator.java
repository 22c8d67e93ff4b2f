/*
 * Parcelable creator that rebuilds RecordBundle.Entry objects from a Parcel and allocates typed
 * RecordBundle.Entry arrays of the requested size.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordBundleEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecordBundle.Entry(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RecordBundle.Entry[i];
    }
}
