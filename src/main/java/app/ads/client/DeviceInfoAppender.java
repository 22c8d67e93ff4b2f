/*
 * Writes a stored memory-info Bundle into a target Bundle at device/android_mem_info, keeping the
 * other entries of the device sub-bundle.
 */
package app.ads.client;

import android.os.Bundle;

public final class DeviceInfoAppender implements CacheStateTarget {
    public final Bundle androidMemInfo;

    public DeviceInfoAppender(Bundle bundle) {
        this.androidMemInfo = bundle;
    }

    @Override
    public final void onResult(Object target) {
        Bundle bundle = (Bundle) target;
        Bundle deviceBundle = BundleHelper.getOrCreateBundle(bundle, "device");
        deviceBundle.putBundle("android_mem_info", this.androidMemInfo);
        // Storing the sub-bundle back makes the target's device entry the one just updated,
        // whatever the helper returned.
        bundle.putBundle("device", deviceBundle);
    }
}
