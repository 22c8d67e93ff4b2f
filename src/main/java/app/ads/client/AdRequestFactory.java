/*
 * Declares the abstract factory that subclasses implement to supply native and banner request
 * objects, a pooled signals provider, an ad loader, a version-info dispatcher and a future for the
 * media cache.
 */
package app.ads.client;

public abstract class AdRequestFactory {

    public abstract AdOverlayBase newNativeRequest(AdapterConfig request, ConfigHolder metadata, ResultBundle cryption);

    public abstract ConfigBundle newBannerRequest(AdapterConfig request, ConfigHolder metadata, BannerSpec options);

    public abstract ObjectPool<SignalsProvider> newSignalsProvider();

    public abstract AdLoader newAdLoader();

    public abstract IntEventDispatcher newVersionInfo();

    public abstract ListenableFuture<SourceList> newMediaCache();
}
