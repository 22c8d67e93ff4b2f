/*
 * Bridges the app-install-loaded callback to a legacy card listener, wrapping each received native
 * ad interface in a new NativeAdWrapper3 first.
 */
package app.ads.client;

import app.ads.nativead.model.LegacyCardListener;

@AdsApi
public final class ContentAdLoadedProxy
        extends ContentAdLoadedStub {

    public final LegacyCardListener delegate;

    public ContentAdLoadedProxy(LegacyCardListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAdInterface ai) {
        this.delegate.onCardLoaded(new NativeAdWrapper3(ai));
    }

}
