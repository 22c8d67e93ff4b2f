/*
 * Decides whether an ad can be loaded, then loads it asynchronously.
 */
package app.ads.client;

public interface AdLoader<AdT> {
    boolean canLoad(AdLoadedEvent event, AdRequestInfo request);

    Deferred<AdT> loadAd(AdLoadedEvent event, AdRequestInfo request);
}
