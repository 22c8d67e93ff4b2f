/*
 * Reads a SafeParcel-encoded object with three booleans under field IDs 2, 3 and 4 and builds an
 * ImageParcel from them. Any flag missing from the parcel stays false. Unknown IDs are skipped, so
 * a parcel carrying extra fields still reads.
 */
package app.ads.client;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BooleanのトリプルをCreator
 */
public final class TripleFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        boolean third = false;
        // validateObjectHeader returns the object's end position, and the loop reads one field
        // header at a time until that position.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    first = SafeParcelReader.readBoolean(parcel, readHeader);
                    // continue bypasses the skipUnknownField call below, which runs only for IDs
                    // no case matched.
                    continue;
                case 3:
                    second = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 4:
                    third = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
            }
            SafeParcelReader.skipUnknownField(parcel, readHeader);
        }
        // Throws if reading overran the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ImageParcel(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageParcel[size];
    }
}
