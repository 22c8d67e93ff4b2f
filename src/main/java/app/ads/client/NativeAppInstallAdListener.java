/*
 * Callback that delivers a loaded app install ad as a NativeAdInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface NativeAppInstallAdListener extends IInterface {
    void onAppInstallAdLoaded(NativeAdInterface nativeAdInterface);
}
