/*
 * Provides a Boolean read from the SDK config store, choosing which flag to read from whether the
 * injected ad config has a config id.
 */
package app.ads.client;

public final class BooleanFlagProvider implements Provider2 {
    public final InjectedProvider<AdConfig> provider;

    public BooleanFlagProvider(InjectedProvider<AdConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A non-null config id reads enabledFlag; a null one reads disabledFlag.
        return Boolean.valueOf(this.provider.get().getConfigId() != null ? SdkConfig.getStore().get(Flags.enabledFlag).booleanValue() : SdkConfig.getStore().get(Flags.disabledFlag).booleanValue());
    }
}
