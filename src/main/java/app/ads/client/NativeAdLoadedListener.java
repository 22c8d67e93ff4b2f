/*
 * Binder interface whose single callback hands over a loaded INativeAd.
 */
package app.ads.client;

import android.os.IInterface;

public interface NativeAdLoadedListener extends IInterface {
    void onNativeAdLoaded(INativeAd nativeAd);
}
