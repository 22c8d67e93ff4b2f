package ads.util.availability;

import android.content.Context;
import android.util.Log;

import javax.annotation.CheckReturnValue;

/**
 * Holds the application {@link Context} for certificate checks.
 */
@CheckReturnValue
public final class CertificateInitializer {

  public static final Object LOCK = new Object();
  public static Context appContext;

  /**
   * Stores the application Context on first call; later calls only log a warning.
   */
  public static synchronized void initialize(Context context) {
    // Only the first non-null context is kept; a null context leaves it unset, so a later call can
    // still initialize.
    if (appContext == null) {
      if (context != null) {
        // Stores the application context, not the caller's, so this static field never holds an
        // Activity.
        appContext = context.getApplicationContext();
      }
    } else {
      Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
    }
  }
}
