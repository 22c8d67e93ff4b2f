/*
 * Ad loader builder that discards every configuration call except setAdListener, whose listener it
 * keeps. createAdLoader hands this adapter to a new BannerLoadListener, and FailedLoadNotifier
 * later reads a listener back through the static getListener on that loader's adLoader field.
 */
package app.ads.client;

import app.ads.nativead.model.ParcelableResult;

/**
 * Stub that ignores every setting and only keeps the ad listener.
 */
public final class StubAdapter extends AdAdapterBase {
    /**
     * Null until setAdListener is called; a later call replaces it.
     */
    public AdEventListener3 listener;

    public StubAdapter() {
    }

    /**
     * Static accessor that lets FailedLoadNotifier reach the listener from outside the class;
     * throws NullPointerException for a null adapter.
     */
    public static AdEventListener3 getListener(StubAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public final AdLoaderApi createAdLoader() {
        // Each call creates a new BannerLoadListener, passing this adapter and null.
        return new BannerLoadListener(this, null);
    }

    @Override
    public final void setAdListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    @Override
    public final void setCustomTemplateListeners(String templateId, CustomTemplateLoadListener loadListener, AdClickHandler clickHandler) {
    }

    @Override
    public final void setPublisherAdViewCallback(PublisherAdViewCallback publisherAdViewCallback, AdSize adSize) {
    }

    @Override
    public final void setUnifiedNativeAdListener(UnifiedNativeAdListener listener) {
    }

    @Override
    public final void setContentAdListener(ContentAdListener listener) {
    }

    @Override
    public final void setParcelableResult(ParcelableResult result) {
    }

    @Override
    public final void setAppInstallAdListener(AppInstallAdListener listener) {
    }

    @Override
    public final void setPolicySpec(PolicySpec policySpec) {
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptions options) {
    }

    @Override
    public final void setInstreamAdListener(InstreamAdListener listener) {
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }
}
