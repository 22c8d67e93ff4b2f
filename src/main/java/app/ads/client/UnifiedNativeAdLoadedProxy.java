/*
 * Forwards the unified-native-ad-loaded callback to the model-layer listener, wrapping each
 * received INativeAdAssets in a new NativeAdWrapper2 so the listener never sees the raw interface.
 */
package app.ads.client;

import app.ads.nativead.model.UnifiedNativeAdLoadedListener;

@AdsApi
public final class UnifiedNativeAdLoadedProxy
        extends UnifiedNativeAdLoadedCallbackStub {

    public final UnifiedNativeAdLoadedListener delegate;

    public UnifiedNativeAdLoadedProxy(UnifiedNativeAdLoadedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onUnifiedNativeAdLoaded(INativeAdAssets nai) {
        this.delegate.onUnifiedNativeAdLoaded(new NativeAdWrapper2(nai));
    }

}
