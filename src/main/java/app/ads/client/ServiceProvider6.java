/*
 * Factory that builds a new AdServiceHolder on every get call from the settings, the Config and
 * the Android Context pulled from their injected providers.
 */
package app.ads.client;

import android.content.Context;

public final class ServiceProvider6 implements Factory {
    public final InjectedProvider<AdServiceSettings> settingsProvider;
    public final InjectedProvider<Config> configProvider;
    public final InjectedProvider<Context> contextProvider;

    public ServiceProvider6(InjectedProvider<AdServiceSettings> settingsProvider, InjectedProvider<Config> configProvider, InjectedProvider<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each call constructs a separate holder, and the providers are queried in the order
        // settings, config, context.
        return new AdServiceHolder(this.settingsProvider.get(), this.configProvider.get(), this.contextProvider.get());
    }
}
