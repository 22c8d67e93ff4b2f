/*
 * Provider that creates a new ConfigManager on each get, reading the config provider first and
 * then the context provider. No instance is cached.
 */
package app.ads.client;

import android.content.Context;

public final class ConfigManagerFactory implements ProviderFactory {

    public final ValueProvider<Config> configProvider;
    public final ValueProvider<Context> contextProvider;

    public ConfigManagerFactory(ValueProvider<Config> configProvider, ValueProvider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ConfigManager(this.configProvider.get(), this.contextProvider.get());
    }

}
