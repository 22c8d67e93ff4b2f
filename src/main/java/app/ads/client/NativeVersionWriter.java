/*
 * Singleton BundleSink that writes a fixed native_version of 0 into each bundle it receives.
 */
package app.ads.client;

import android.os.Bundle;

/**
 * 写入 native_version 到 Bundle
 */
public final class NativeVersionWriter implements BundleSink {
    public static final BundleSink INSTANCE = new NativeVersionWriter();

    @Override
    public final void onResult(Bundle target) {
        Bundle bundle = (Bundle) target;
        // Overwrites any existing native_version value in the bundle.
        bundle.putInt("native_version", 0);
    }
}
