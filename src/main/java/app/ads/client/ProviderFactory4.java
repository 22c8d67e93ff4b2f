/*
 * Factory that builds a new RuntimeInfoProvider from a config, a context and a device state.
 */
package app.ads.client;

import android.content.Context;

public final class ProviderFactory4 implements Factory {
        public final InjectedProvider<Config> firstProvider;
        public final InjectedProvider<Context> contextProvider;
        public final InjectedProvider<DeviceState> thirdProvider;

    public static ProviderFactory4 create(
            InjectedProvider<Config> config,
            InjectedProvider<Context> context,
            InjectedProvider<DeviceState> deviceState) {
        // Static shorthand for the constructor, which keeps the same argument order.
        return new ProviderFactory4(config, context, deviceState);
    }

    public ProviderFactory4(
            InjectedProvider<Config> firstProvider,
            InjectedProvider<Context> contextProvider,
            InjectedProvider<DeviceState> thirdProvider) {
        this.firstProvider = firstProvider;
        this.contextProvider = contextProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers again and returns a new instance; nothing is
        // cached.
        return new RuntimeInfoProvider(
                firstProvider.get(), contextProvider.get(), thirdProvider.get());
    }
}
