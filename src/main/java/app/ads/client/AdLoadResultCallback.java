/*
 * Passes an asynchronous result to the listener of an AdLoadRequest: on success the result is cast
 * to AdLoadedEvent and handed to onAdLoaded.
 */
package app.ads.client;

public final class AdLoadResultCallback implements ResultCallback {
    public final AdLoadRequest request;

    public AdLoadResultCallback(AdLoadRequest request) {
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        AdLoadedEvent adLoadedEvent = (AdLoadedEvent) result;
        AdLoadRequest.getListener(this.request).onAdLoaded(adLoadedEvent);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
