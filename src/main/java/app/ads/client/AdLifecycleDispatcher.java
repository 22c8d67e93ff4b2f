/*
 * Fans ad lifecycle callbacks out to a set of AdEventListener5 handlers via
 * ListenerRegistry.notifyListeners. Events without arguments pass a method reference that is
 * invoked on each listener, while the load-failure event wraps its three values in a
 * TypedQuantityNotice instead.
 */
package app.ads.client;

import java.util.Set;

/**
 * Dispatcher for ad lifecycle events.
 */
public final class AdLifecycleDispatcher extends ListenerRegistry<AdEventListener5> {

    public AdLifecycleDispatcher(Set<ExecutorBound<AdEventListener5>> handlers) {
        super(handlers);
    }

    public final void dispatchAdLeftApplication() {
        notifyListeners(AdEventListener5::onAdLeftApplication);
    }

    public final void dispatchAdClosed() {
        notifyListeners(AdEventListener5::onAdClosed);
    }

    public final void dispatchAdImpression() {
        notifyListeners(AdEventListener5::onAdLoaded);
    }

    /**
     * The three arguments are captured once, and that one notice is what every listener is handed.
     */
    public final void dispatchAdFailedToLoad(TypedQuantity typedQuantity, String firstText, String secondText) {
        notifyListeners(new TypedQuantityNotice(typedQuantity, firstText, secondText));
    }

    public final void dispatchAdOpened() {
        notifyListeners(AdEventListener5::onAdOpened);
    }

    public final void dispatchAdClicked() {
        notifyListeners(AdEventListener5::onAdImpression);
    }
}
