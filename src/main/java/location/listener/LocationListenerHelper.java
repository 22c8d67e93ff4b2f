/*
 * Offers three static hooks for location provider and status events; each body is empty, so calls
 * have no effect and all arguments are ignored.
 */
package location.listener;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

public final class LocationListenerHelper {

    public static void notifyProviderEnabled(LocationListenerCompat listener, String provider) {}

    public static void notifyProviderDisabled(LocationListenerCompat listener, String provider) {}

    public static void notifyStatusChanged(
            LocationListenerCompat listener, String provider, int status, Bundle extras) {}
}
