/*
 * Rebuilds a RewardResponse from a safe-parcel. It reads the object header to learn where the
 * object ends, then walks field headers up to that position. Field 2 becomes the request, field 3
 * the ad unit id, and any other field is skipped.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import thirdparty.mobile.android.services.common.shared.parcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.readObjectHeader(in);
    // A field that is absent from the parcel stays null in the result.
    AdRequestParcel request = null;
    String adUnitId = null;
    while (in.dataPosition() < end) {
      int field = SafeParcelReader.readFieldHeader(in);
      switch (SafeParcelReader.getFieldId(field)) {
        case 2:
          request = SafeParcelReader.readParcelable(in, field, AdRequestParcel.CREATOR);
          break;
        case 3:
          adUnitId = SafeParcelReader.readString(in, field);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, field);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position from the header.
    SafeParcelReader.validateObjectEnd(in, end);
    return new RewardResponse(request, adUnitId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new RewardResponse[size];
  }
}
