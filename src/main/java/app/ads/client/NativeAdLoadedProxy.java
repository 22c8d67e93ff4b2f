/*
 * Relays the content-ad-loaded callback to a legacy tile listener, wrapping the content ad in a
 * new NativeContentAdWrapper first.
 */
package app.ads.client;

import app.ads.nativead.model.LegacyTileListener;

@AdsApi
public final class NativeAdLoadedProxy
        extends NativeAdLoadedStub {

    public final LegacyTileListener delegate;

    public NativeAdLoadedProxy(LegacyTileListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdLoaded(NativeContentAdApi nca) {
        this.delegate.onAdLoaded(new NativeContentAdWrapper(nca));
    }

}
