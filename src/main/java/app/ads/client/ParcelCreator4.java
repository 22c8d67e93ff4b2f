/*
 * Rebuilds ParcelableData objects from a Parcel and allocates typed arrays of them, as Android's
 * Parcelable.Creator contract requires for unparceling.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel deviceProfile)
    {
        return new ParcelableData(deviceProfile);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new ParcelableData[size];
    }
}
