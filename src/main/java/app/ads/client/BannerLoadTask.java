/*
 * Holds the inputs for one banner load and offers three ways to produce the ad object. It can load
 * through a KeyStoreService, build a manager through the AdComponents ads context, or return a
 * stub after reporting that no ads were available for the "banner" format.
 */
package app.ads.client;

import android.content.Context;

import app.dynamic.wrapper.ObjectWrappers;

public final class BannerLoadTask extends AdLoadTask {
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final AdRequest adRequest;

    public final AdComponents adManager;

    public BannerLoadTask(AdComponents loader, Context context, AdSize adSize, String adUnitId,
        AdRequest adRequest) {
        super();
        this.adManager = loader;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public final Object loadAd(KeyStoreService keyStore) {
        // The context is wrapped with ObjectWrappers, while the size, unit id and request are
        // passed as they are.
        return keyStore.createKeyset(ObjectWrappers.wrap(context), adSize, adUnitId,
            adRequest, 15_000_000);
    }

    @Override
    public final Object createFallbackAd() {
        AdComponents.reportNoAdsFallback(context, "banner");
        return new StubInterstitialAdapter();
    }

    @Override
    public final Object fetchAd() {
        return AdComponents.getAdsContext(adManager).createAdManager(context, adSize, adUnitId, adRequest, 1);
    }
}
