/*
 * Parcelable creator that rebuilds a ParcelFileHolder by scanning the object's fields up to the
 * end offset read from its header.
 */
package app.ads.client;

import app.play.services.sdk.common.util.parcel.ParcelReader;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Creator for ParcelFileHolder.
 */
public final class ParcelDescriptorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Fields whose type is not 2 are skipped, so unknown fields are tolerated. If type 2
        // appears twice the later one wins, and if it never appears the holder gets null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldType(header) != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                parcelFileDescriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset.
        ParcelReader.validateObjectHeader(parcel, end);
        return new ParcelFileHolder(parcelFileDescriptor);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelFileHolder[i];
    }
}
