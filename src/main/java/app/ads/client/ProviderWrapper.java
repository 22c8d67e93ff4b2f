/*
 * Each get wraps whatever the inner provider returns in a new SignalsWrapper; nothing is cached
 * here.
 */
package app.ads.client;

import app.internal.signals.AdSignalsComponent;

public final class ProviderWrapper implements Provider2 {
    public final Provider3<AdSignalsComponent> provider;

    public ProviderWrapper(Provider3<AdSignalsComponent> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new SignalsWrapper(this.provider.get());
    }
}
