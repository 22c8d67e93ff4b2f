/*
 * Rebuilds a ServiceResult from a parcel, walking tagged fields up to the object's end offset. It
 * passes fields 1 to 4 to the constructor in id order; unknown ids are skipped, and absent ones
 * keep their zero or null defaults.
 */
package ads.util.availability;

import sdk.mobile.services.lib.availability.internal.parcel.ParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link ServiceResult}. */
public final class ResultCreator implements Parcelable.Creator<ServiceResult> {

  @Override
  public final ServiceResult createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    int i = 0;
    PendingIntent pendingIntent = null;
    String str = null;
    int i2 = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 1) {
        i2 = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        i = ParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId != 4) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        str = ParcelReader.createString(parcel, header);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ServiceResult(i2, i, pendingIntent, str);
  }

  @Override
  public final ServiceResult[] newArray(int size) {
    return new ServiceResult[size];
  }
}
