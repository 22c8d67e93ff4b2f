/*
 * Parcelable.Creator that rebuilds an ErrorInfo from a safe-parcel. It reads the object header,
 * walks each field up to the end offset, keeps field 2 as the int code and skips every other
 * field.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.play.services.common.internal.safeparcel.SafeParcelReader;

public final class Clock implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        // Stays 0 when field 2 is absent. If field 2 appears twice, the loop overwrites the first
        // value, so the later one wins.
        int code = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipField(parcel, header);
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }

        SafeParcelReader.ensureEnd(parcel, end);
        return new ErrorInfo(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorInfo[size];
    }
}
