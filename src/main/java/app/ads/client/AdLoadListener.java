/*
 * Forwards the results of one ad load to the listener held in its registration. An error message
 * is dropped and always reported as failure code 0.
 */
package app.ads.client;

public final class AdLoadListener extends AdListenerAdapter {
    public AdapterRegistration<AdType, AdapterListener> registration;

    @Override
    public final void onError(String errorMessage) {
        this.registration.listener.onAdFailedToLoad(0);
    }

    @Override
    public final void onAdLoaded() {
        this.registration.listener.onAdLoaded();
    }

    public AdLoadListener(MediaRequestLoader adapter, AdapterRegistration<AdType, AdapterListener> registration) {
        this.registration = registration;
    }
}
