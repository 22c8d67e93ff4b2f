/*
 * Rebuilds a ParcelableEvent from a parcel written as a header-delimited object of numbered
 * fields. It reads each field header up to the object's end position and stores the value by field
 * id. The collected values are then passed to the ParcelableEvent constructor in field-id order:
 * version, module version, outdated flag, tag, origin, custom app id, bundle.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.util.checks.parcel.ParcelFieldReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String customAppId = null;
        boolean localOutdated = false;
        long version = 0;
        long moduleVersion = 0;
        String tag = null;
        String origin = null;
        Bundle bundle = null;
        // The returned position marks where this object ends in the parcel, and fields are read
        // until the data position reaches it.
        int end = ParcelFieldReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value. A
            // field that never appears keeps the default set above: 0, false or null.
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    version = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 2:
                    moduleVersion = ParcelFieldReader.readLong(parcel, header);
                    break;
                case 3:
                    localOutdated = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 4:
                    tag = ParcelFieldReader.createString(parcel, header);
                    break;
                case 5:
                    origin = ParcelFieldReader.createString(parcel, header);
                    break;
                case 6:
                    customAppId = ParcelFieldReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelFieldReader.createBundle(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped, so a parcel carrying extra fields still
                    // parses.
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ParcelableEvent(version, moduleVersion, localOutdated, tag, origin, customAppId, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEvent[size];
    }

}
