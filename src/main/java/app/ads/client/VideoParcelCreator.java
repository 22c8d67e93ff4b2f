/*
 * Rebuilds an AttributionInfoParcel from a parcel written in the SafeParcel field format. It reads
 * tagged fields until the object's end position and passes them to the constructor in field-id
 * order.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.SafeParcelReader;

/**
 * Creator for {@link AttributionInfoParcel}.
 */
public final class VideoParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    // Despite its name, this value is the end position of the object's data: it bounds the loop
    // below and is handed to finishObject.
    int versionCode = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults of 0, false and null.
    int setting = 0;
    boolean aBoolean = false;
    int additionalDetail = 0;
    boolean fullText = false;
    int profileID = 0;
    ImageParcel imageParcel = null;
    boolean inbox = false;
    int style = 0;

    while (parcel.dataPosition() < versionCode) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          setting = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          aBoolean = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          additionalDetail = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          fullText = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          profileID = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          imageParcel =
              SafeParcelReader.readParcelable(
                  parcel, header, ImageParcel.CREATOR);
          break;
        case 7:
          inbox = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 8:
          style = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Skipping unknown ids lets parcels that carry extra fields still be read.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.finishObject(parcel, versionCode);
    return new AttributionInfoParcel(
        setting,
        aBoolean,
        additionalDetail,
        fullText,
        profileID,
        imageParcel,
        inbox,
        style);
  }

  @Override
  public Object[] newArray(int size) {
    // Used by the Parcelable machinery to allocate typed arrays of the given size.
    return new AttributionInfoParcel[size];
  }
}
