/*
 * Provider that makes a new ConfigBinding on each get call from what its two injected providers
 * return, the app config first and the ad config second; create is a static shortcut for the
 * constructor.
 */
package app.ads.client;

public final class ConfigBindingFactory implements Provider2 {
    public final InjectedProvider<AppConfig> configProvider;
    public final InjectedProvider<AdConfig> adConfigProvider;

    public ConfigBindingFactory(InjectedProvider<AppConfig> configProvider, InjectedProvider<AdConfig> adConfigProvider) {
        this.configProvider = configProvider;
        this.adConfigProvider = adConfigProvider;
    }

    public static ConfigBindingFactory create(InjectedProvider<AppConfig> configProvider, InjectedProvider<AdConfig> adConfigProvider) {
        return new ConfigBindingFactory(configProvider, adConfigProvider);
    }

    @Override
    public final Object get() {
        return new ConfigBinding(this.configProvider.get(), this.adConfigProvider.get());
    }
}
