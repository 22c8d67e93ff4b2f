/*
 * Rebuilds an AdSize from a Parcel written in a tagged-field format. It reads the object's end
 * position, then loops over the field headers, dispatching on each field id to the matching
 * reader. Finally it checks that the cursor stopped exactly at that end. Fields that never appear
 * keep their defaults (null, 0 or false), and unknown ids are skipped, so a parcel with missing or
 * extra fields still decodes.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.common.internal.parcel.ParcelFieldReader;

public final class ParcelableSettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // end is the absolute position where this object's data stops, and the loop reads only up
        // to it.
        int end = ParcelFieldReader.readHeader(parcel);
        String formatString = null;
        AdSize[] supportedSizes = null;
        int height = 0;
        int heightPixels = 0;
        boolean isNative = false;
        int width = 0;
        int widthPixels = 0;
        boolean isFluid = false;
        boolean isAdaptive = false;
        boolean isAnchored = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            // Ids 2 to 11 map onto the constructor arguments. Id 1 has no case and is skipped like
            // any other unknown id.
            switch (ParcelFieldReader.getFieldId(header)) {
                case 2:
                    formatString = ParcelFieldReader.readString(parcel, header);
                    continue;
                case 3:
                    height = ParcelFieldReader.readInt(parcel, header);
                    continue;
                case 4:
                    heightPixels = ParcelFieldReader.readInt(parcel, header);
                    continue;
                case 5:
                    isNative = ParcelFieldReader.readBoolean(parcel, header);
                    continue;
                case 6:
                    width = ParcelFieldReader.readInt(parcel, header);
                    continue;
                case 7:
                    widthPixels = ParcelFieldReader.readInt(parcel, header);
                    continue;
                case 8:
                    // Nested sizes are decoded element by element through AdSize.CREATOR.
                    supportedSizes = ParcelFieldReader.readTypedArray(parcel, header, AdSize.CREATOR);
                    continue;
                case 9:
                    isFluid = ParcelFieldReader.readBoolean(parcel, header);
                    continue;
                case 10:
                    isAdaptive = ParcelFieldReader.readBoolean(parcel, header);
                    continue;
                case 11:
                    isAnchored = ParcelFieldReader.readBoolean(parcel, header);
                    continue;
                default:
                    // Skipping uses the length stored in the header, so an unrecognized field is
                    // passed over and the next header is read correctly.
                    ParcelFieldReader.skipField(parcel, header);
                    continue;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order from 2 through 11; for example, id 6 (width) is the
        // fifth argument.
        return new AdSize(formatString, height, heightPixels, isNative, width, widthPixels, supportedSizes, isFluid, isAdaptive, isAnchored);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot starts as null, as Parcelable.Creator expects.
        return new AdSize[i];
    }
}
