/*
 * Fans each of the four overlay lifecycle callbacks out to the listeners that ListenerRegistry
 * built from the given set. Every method is synchronized on this dispatcher, so two notification
 * passes never run at the same time.
 */
package app.ads.client;

import app.sdk.config.overlay.OverlayLifecycleListener;

import java.util.Set;

public final class AppLifecycleDispatcher extends ListenerRegistry<OverlayLifecycleListener> implements OverlayLifecycleListener {

    public AppLifecycleDispatcher(Set<ProvidedValue<OverlayLifecycleListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onOverlayOpened() {
        notifyListeners(OverlayLifecycleListener::onOverlayOpened);
    }

    @Override
    public final synchronized void onOverlayClosed() {
        notifyListeners(OverlayLifecycleListener::onOverlayClosed);
    }

    @Override
    public final synchronized void onPause() {
        notifyListeners(OverlayLifecycleListener::onPause);
    }

    @Override
    public final synchronized void onResume() {
        notifyListeners(OverlayLifecycleListener::onResume);
    }
}
