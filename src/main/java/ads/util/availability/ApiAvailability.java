package ads.util.availability;

import android.content.Context;

/**
 * Checks service availability.
 *
 * <p>Use {@code getInstance} to retrieve the static instance of {@link
 * ApiAvailability}.
 */
public class ApiAvailability {
  public static final int SERVICE_VERSION = AvailabilityUtil.VERSION_CODE;

  public static final ApiAvailability INSTANCE = new ApiAvailability();

  public static ApiAvailability getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the availability status code, as getErrorCode does, not a yes-or-no flag.
   */
  public int isAvailable(Context context) {
    return getErrorCode(context);
  }

  public int getErrorCode(Context context) {
    return resolveErrorCode(context, SERVICE_VERSION);
  }

  public int resolveErrorCode(Context context, int serviceVersion) {
    int resolvedVersion = AvailabilityUtil.checkAvailability(context, serviceVersion);
    // Whenever an update is in progress, 18 replaces the checked result.
    return AvailabilityUtil.isUpdating(context, resolvedVersion) ? 18 : resolvedVersion;
  }
}
