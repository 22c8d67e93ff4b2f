/*
 * Supplies a LatencyTracker by handing the current signals component to the module's
 * getOrCreateKeysetHandle on every get call.
 */
package app.ads.client;

import ads.util.availability.signals.AdSignalsComponent;

public final class ClientProviderFactory implements Provider2 {
    public final ListenerRegistry2 module;
    public final Provider3<AdSignalsComponent> signalsProvider;

    public ClientProviderFactory(ListenerRegistry2 clientModule, Provider3<AdSignalsComponent> provider) {
        this.module = clientModule;
        this.signalsProvider = provider;
    }

    /**
     * Static factory that takes the same arguments as the constructor.
     */
    public static ClientProviderFactory create(ListenerRegistry2 clientModule, Provider3<AdSignalsComponent> provider) {
        return new ClientProviderFactory(clientModule, provider);
    }

    /**
     * A null result throws with the message shown instead of being returned; the cast expects a
     * LatencyTracker, and any other type fails with ClassCastException.
     */
    @Override
    public final Object get() {
        return (LatencyTracker) Preconditions.requireNonNullWithMessage(this.module.getOrCreateKeysetHandle(this.signalsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
