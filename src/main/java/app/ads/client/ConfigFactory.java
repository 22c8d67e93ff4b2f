/*
 * Injection provider that returns the clock field of the injected config source. It rejects a null
 * clock with the standard non-nullable provider message.
 */
package app.ads.client;

public final class ConfigFactory implements Provider2 {
    public final InjectedProvider<ConfigSource> configProvider;
    public final ConfigModule module;

    public ConfigFactory(ConfigModule configModule, InjectedProvider<ConfigSource> provider) {
        module = configModule;
        configProvider = provider;
    }

    /**
     * Static factory that mirrors the constructor's arguments.
     */
    public static ConfigFactory create(ConfigModule configModule, InjectedProvider<ConfigSource> provider) {
        return new ConfigFactory(configModule, provider);
    }

    @Override
    public final Object get() {
        return (Clock2) Preconditions.requireNonNullWithMessage(configProvider.get().clock, "Cannot return null from a non-@Nullable @Provides method");
    }
}
