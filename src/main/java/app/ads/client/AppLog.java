/*
 * Verbose logging under the "Ads" tag that runs only when isLoggable allows VERBOSE and the
 * verbose-logging config flag is true; both logging methods go through isVerboseEnabled.
 */
package app.ads.client;

import android.util.Log;

/**
 * Provides access to a debug logger.
 */
@KeepNamesAnnotation
public final class AppLog extends Logger2 {

  public static void verboseWithError(String message, Throwable error) {
    if (isVerboseEnabled()) {
      Log.v("Ads", message, error);
    }
  }

  public static boolean isVerboseEnabled() {
    if (isLoggable(Log.VERBOSE)) {
      ConfigKey<Boolean> flag = Flags.VERBOSE_LOGGING;
      // The flag is read only after the level check passes, so the config store is not consulted
      // when VERBOSE is off.
      Boolean isEnabled = SdkConfig.getStore().get(flag);
      if (isEnabled) {
        return true;
      }
    }
    return false;
  }

  public static void verbose(String message) {
    if (isVerboseEnabled()) Log.v("Ads", message);
  }
}
