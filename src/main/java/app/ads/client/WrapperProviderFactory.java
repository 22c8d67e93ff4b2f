/*
 * Factory that creates a fresh RewardedAdSupplier on each get call from the injected Config and
 * argument Bundle.
 */
package app.ads.client;

import android.os.Bundle;

public final class WrapperProviderFactory implements Factory {
    public final InjectedProvider<Config> configProvider;
    public final InjectedProvider<Bundle> argsProvider;

    public WrapperProviderFactory(InjectedProvider<Config> configProvider, InjectedProvider<Bundle> argsProvider) {
        this.configProvider = configProvider;
        this.argsProvider = argsProvider;
    }

    public static WrapperProviderFactory create(InjectedProvider<Config> configProvider, InjectedProvider<Bundle> argsProvider) {
        // Only wraps the constructor; nothing is cached.
        return new WrapperProviderFactory(configProvider, argsProvider);
    }

    @Override
    public final Object get() {
        return new RewardedAdSupplier(this.configProvider.get(), this.argsProvider.get());
    }
}
