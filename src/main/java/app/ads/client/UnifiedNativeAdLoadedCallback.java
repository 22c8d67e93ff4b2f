/*
 * Binder interface that receives the loaded native ad's assets.
 */
package app.ads.client;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedCallback extends IInterface {
    void onUnifiedNativeAdLoaded(INativeAdAssets nativeAd);
}
