/*
 * get builds a new AppEventDispatcher on every call from the listener set that the provider
 * returns at that moment; create does the same as calling the constructor.
 */
package app.ads.client;

import java.util.Set;

import app.ads.nativead.listener.AdEventListener;

/** App event dispatcher factory. */
public final class ProviderFactory2 implements Factory {
    public final Provider3<Set<ExecutorBound<AdEventListener>>> listeners;

    public ProviderFactory2(Provider3<Set<ExecutorBound<AdEventListener>>> listeners) {
        this.listeners = listeners;
    }

    public static ProviderFactory2 create(Provider3<Set<ExecutorBound<AdEventListener>>> listeners) {
        return new ProviderFactory2(listeners);
    }

    @Override
    public final Object get() {
        return new AppEventDispatcher(listeners.get());
    }
}
