/*
 * Rebuilds an AdConfig from a Parcel written as a length-bounded block of tagged fields.
 * createFromParcel reads where the block ends, then reads field headers until the parcel position
 * reaches that end, sending each field id to a string, boolean or string-list slot. It checks the
 * final position against the end before constructing the object.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.reader.ParcelFieldReader;

import java.util.ArrayList;

public final class FlagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AdConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop below compares
        // dataPosition against it.
        int end = ParcelFieldReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: false for flags and null for strings
        // and lists.
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        String firstString = null;
        String secondString = null;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readFieldHeader(parcel);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 2:
                    firstString = ParcelFieldReader.readString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelFieldReader.readString(parcel, header);
                    break;
                case 4:
                    firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstList = ParcelFieldReader.readStringList(parcel, header);
                    break;
                case 7:
                    thirdFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 8:
                    fourthFlag = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                case 9:
                    secondList = ParcelFieldReader.readStringList(parcel, header);
                    break;
                // Unknown field ids are skipped rather than rejected, so extra fields do not stop
                // the read.
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        // Arguments follow field ids 2 through 9 in order.
        return new AdConfig(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }
}
