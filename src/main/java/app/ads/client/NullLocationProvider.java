/*
 * Location provider that returns a future already completed with a null location, whatever
 * application info it receives.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/**
 * Location provider that always yields no location.
 */
@KeepAnnotation
public final class NullLocationProvider implements LocationProvider {
    @Override
    public final ListenableFuture<Location> getLocation(ApplicationInfo applicationInfo) {
        return Futures.immediateFuture(null);
    }
}
