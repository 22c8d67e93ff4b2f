/*
 * Handles the result of an adapter load. A failure is reported as an ErrorEvent through the
 * factory's version info and then logged; a success stores the adapter's names on the shared
 * loader and tells the adapter it has loaded.
 */
package app.ads.client;

public final class AdLoadCallback implements ResultCallback {
    public final AdLoaderImpl adLoader;
    public final AdRequestFactory factory;

    public AdLoadCallback(AdLoaderImpl adLoaderShim, AdRequestFactory adSlotBuilder) {
        this.adLoader = adLoaderShim;
        this.factory = adSlotBuilder;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.factory.newVersionInfo().reportError(ErrorEvent.fromThrowable(th));
        AdErrorLogger.logError(th, "AdLoaderShim.onFailure");
    }

    @Override
    public final void onSuccess(Object obj) {
        AdapterWrapper adapterWrapper = (AdapterWrapper) obj;
        // Holding the loader's lock keeps both name writes and the load notification together
        // relative to other code that locks the same loader.
        synchronized (this.adLoader) {
            AdLoaderImpl.setRequestId(this.adLoader, adapterWrapper.getAdapterClassName());
            AdLoaderImpl.setAdapterName(this.adLoader, adapterWrapper.resolveClassName());
            adapterWrapper.notifyAdLoaded();
        }
    }
}
