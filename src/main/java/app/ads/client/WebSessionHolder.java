/*
 * Collects loader settings through setters into two objects: a RequestConfig for request values
 * and a RequestBuilder2 pipeline for adapters, responders, interceptors and services. build turns
 * the pipeline into an AdContext, copies its ad types and template ids into the settings, fills in
 * a missing ad size, and hands everything with the listener to a new AdLoaderImpl. Setters only
 * record values, so they must run before build for the loader to receive them.
 */
package app.ads.client;

import android.content.Context;

import app.ads.nativead.model.ParcelableResult;

public final class WebSessionHolder extends LoaderBuilderStub {

    public final Context context;
    public final EngineComponent parent;
    public final RequestConfig settings = new RequestConfig();
    public final RequestBuilder2 pipeline = new RequestBuilder2();
    public AdEventListener3 listener;

    /**
     * @param context the context
     * @param adUnit the adUnit id
     */
    public WebSessionHolder(final EngineComponent parent, final Context context, final String adUnit) {
        this.parent = parent;
        settings.setAdUnitId(adUnit);
        this.context = context;
    }

    @Override
    public final LoaderHandle build() {
        // The pipeline is built first because the ad types and template ids it yields must be in
        // settings before the loader is created.
        final AdContext adContext = pipeline.build();
        settings.setAdTypes(adContext.getAdTypes());
        settings.setTemplateIds(adContext.getTemplateIds());
        // config is the same object as settings, so the size fallback below changes the settings
        // passed to AdLoaderImpl.
        RequestConfig config = settings;
        // Fall back to a size derived from the context when none was set
        if (config.getAdSize() == null) {
            config.setAdSize(AdSize.fromContext(context));
        }
        // listener is null here if setListener was never called; it is passed as is.
        return new AdLoaderImpl(context, parent, settings, adContext, listener);
    }

    @Override
    public final void setResponder(ResponderType responderType){
        pipeline.setResponder(responderType);
    }

    @Override
    public final void setInterceptor(UnifiedNativeAdLoadedCallback e) {
        pipeline.setInterceptor(e);
    }

    @Override
    public final void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    @Override
    public final void setAttributionInfo(AttributionInfoParcel attributionInfoParcel) {
        settings.setAttributionInfo(attributionInfoParcel);
    }

    @Override
    public final void setOptions(LoaderOptions options) {
        settings.setOptions(options);
    }

    @Override
    public final void setSecondaryAdapter(SecondaryAdapter adapter) {
        pipeline.setSecondaryAdapter(adapter);
    }

    @Override
    public final void setPrimaryAdapter(PrimaryAdapter adapter) {
        pipeline.setPrimaryAdapter(adapter);
    }

    @Override
    public final void setParcelableResult(ParcelableResult parcelableResult) {
        settings.setParcelableResult(parcelableResult);
    }

    @Override
    public final void setCallback(SettingsCallback callback) {
        settings.setCallback(callback);
    }

    /**
     * Also sets the ad size, so build skips the context-derived fallback unless adSize is null.
     */
    @Override
    public final void setRequestFactory(PublisherAdViewCallback cb, AdSize adSize) {
        pipeline.setRequestFactory(cb);
        settings.setAdSize(adSize);
    }

    @Override
    public final void registerService(String name, AdService service, AdClickHandler clickHandler) {
        pipeline.registerService(name, service, clickHandler);
    }
}
