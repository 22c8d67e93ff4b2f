/*
 * Turns ad-library values into adapter-side values. An ErrorCode becomes a small integer code. A
 * request parcel becomes a TargetingInfo built from its timestamp, a gender derived from
 * requestType, a copied set of its testDeviceIds, the test flag and its location.
 */
package app.ads.client;

import app.ads.api.ErrorCode;
import app.ads.Gender;
import app.ads.adapter.TargetingInfo;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@KeepAnnotation
public final class AdRequestMapper {

  public static int mapErrorCode(ErrorCode errorCode) {
    switch (errorCode) {
      case INVALID_REQUEST:
        return 1;
      case NETWORK_ERROR:
        return 2;
      case NO_FILL:
        return 3;
      // Any other constant maps to 0.
      default:
        return 0;
    }
  }

  public static TargetingInfo buildAdRequest(AdRequestParcel adRequestParcel, boolean isTestRequest) {
    Set<String> keywords =
            adRequestParcel.testDeviceIds != null
                    ? new HashSet<String>(adRequestParcel.testDeviceIds)
                    : null;
    Gender gender;
    // A requestType of 1 gives MALE and 2 gives FEMALE; any other value, including 0, gives
    // UNKNOWN.
    switch (adRequestParcel.requestType) {
      case 1:
        gender = Gender.MALE;
        break;
      case 2:
        gender = Gender.FEMALE;
        break;
      default:
        gender = Gender.UNKNOWN;
    }
    return new TargetingInfo(
            new Date(adRequestParcel.timestamp),
            gender,
            keywords,
            isTestRequest,
            adRequestParcel.location);
  }
}
