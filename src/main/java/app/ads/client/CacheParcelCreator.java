/*
 * Rebuilds a BytesPayload from a Parcel by walking its field headers up to the end offset returned
 * by validateHeader.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelReader;

public final class CacheParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        byte[] bArr = null;
        int i = 0;
        // Field 1 supplies the int and field 2 the byte array. Any other id is skipped, so extra
        // fields do not stop parsing, and absent fields leave 0 and null. ensureAtEnd then checks
        // that the cursor stopped at the end offset.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                bArr = ParcelReader.readByteArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BytesPayload(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BytesPayload[i];
    }
}
