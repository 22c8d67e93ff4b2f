/*
 * Rebuilds a StringPair from a parcel written as a run of numbered fields that ends at a recorded
 * position.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.ParcelFieldReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectEnd(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            // Field 1 fills first and field 2 fills second, and any other id is skipped. A field
            // that is absent stays null, and a repeated id keeps its last value.
            if (fieldId == 1) {
                first = ParcelFieldReader.readString(parcel, header);
            } else if (fieldId != 2) {
                ParcelFieldReader.skipField(parcel, header);
            } else {
                second = ParcelFieldReader.readString(parcel, header);
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
