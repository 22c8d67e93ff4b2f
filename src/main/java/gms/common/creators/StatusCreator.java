/*
 * Rebuilds a Status from a field-numbered parcel with the same read-until-end loop. Field 1 is the
 * status code, 2 the message, 3 a PendingIntent and 1000 the revision. Any other id is skipped, so
 * a parcel with extra fields still parses.
 */
package gms.common.creators;

import app.ads.util.common.availability.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable.Creator creator of Status object.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p1) {
        int objectHeader = SafeParcelReader.readObjectHeader(p1);
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        // Absent fields keep these values: code 0, revision 0, and a null message and intent.
        int revision = 0;
        int statusCode = 0;
        while (p1.dataPosition() < objectHeader) {
            int fieldHeader = SafeParcelReader.readFieldHeader(p1);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(p1, fieldHeader);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.readString(p1, fieldHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.readParcelable(p1, fieldHeader, PendingIntent.CREATOR);
                    break;
                // Each field header carries its own id, so field 1000 is picked up wherever it
                // appears in the parcel.
                case 1000:
                    revision=SafeParcelReader.readInt(p1, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p1, fieldHeader);
            }
        }
        SafeParcelReader.finishObjectHeader(p1, objectHeader);
        // The Status constructor takes the revision first. For example, a parcel holding only
        // field 1 with value 8 gives new Status(0, 8, null, null).
        return new Status(revision,statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new Status[p1];
    }
}
