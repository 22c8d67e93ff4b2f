/*
 * Rebuilds a ParcelableString from a parcel by walking its field headers up to the end position
 * given by the object header, keeping the string from field 15 and skipping every other field.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import app.common.parcel.ParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator {
    public ParcelableStringCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Stays null when field 15 is absent; if the field appears more than once, the last one
        // read wins.
        String value = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Only field 15 carries the string; all other fields are skipped.
            if (ParcelReader.getFieldId(readHeader) != 15) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                value = ParcelReader.createString(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelableString(value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of ParcelableString with every slot null.
        return new ParcelableString[size];
    }
}
