/*
 * Rebuilds a ParcelableMessage from a safe-parcel encoded Parcel, reading field 1 as an int and
 * field 2 as a byte array.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the object's end position, which bounds the loop below.
        int start = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        // Fields may come in any order; unknown ids are skipped, and absent ones leave 0 and null.
        while (parcel.dataPosition() < start) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                bArr = SafeParcelReader.createByteArray(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new ParcelableMessage(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableMessage[i];
    }
}
