/*
 * Injection provider that builds a session listener. Each get fetches the signals component, the
 * session client and the ad config from their providers, then asks the client to create a listener
 * for that component and the config's slot id.
 */
package app.ads.client;

import app.signals.AdSignalsComponent;

public final class AdProviderFactory implements Provider2 {
    public final InjectedProvider<AdSignalsComponent> adProvider;
    public final InjectedProvider<SessionClient> sessionClientProvider;
    public final InjectedProvider<AdConfig> adConfigProvider;

    public AdProviderFactory(InjectedProvider<AdSignalsComponent> adProvider, InjectedProvider<SessionClient> sessionClientProvider, InjectedProvider<AdConfig> adConfigProvider) {
        this.adProvider = adProvider;
        this.sessionClientProvider = sessionClientProvider;
        this.adConfigProvider = adConfigProvider;
    }

    /**
     * Static factory that takes the same arguments, in the same order, as the constructor.
     */
    public static AdProviderFactory create(InjectedProvider<AdSignalsComponent> adProvider, InjectedProvider<SessionClient> sessionClientProvider, InjectedProvider<AdConfig> adConfigProvider) {
        return new AdProviderFactory(adProvider, sessionClientProvider, adConfigProvider);
    }

    @Override
    public final Object get() {
        AdSignalsComponent adSignalsComponent = adProvider.get();
        // A null listener from the client throws here with the standard non-nullable provider
        // message instead of being returned.
        return (SessionListener) Preconditions.requireNonNullWithMessage(sessionClientProvider.get().createListener(adSignalsComponent, adConfigProvider.get().slotId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
