/*
 * Provider that creates a new NetworkInfoCollector on each get from the Config and Context its two
 * providers return; create is a static shortcut for the constructor.
 */
package app.ads.client;

import android.content.Context;

public final class NetworkInfoCollectorFactory implements Provider2 {

    public final Provider3<Config> configProvider;

    public final Provider3<Context> contextProvider;

    public NetworkInfoCollectorFactory(
            Provider3<Config> configProvider, Provider3<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkInfoCollectorFactory create(
            Provider3<Config> configProvider, Provider3<Context> contextProvider) {
        return new NetworkInfoCollectorFactory(configProvider, contextProvider);
    }

    @Override
    public final Object get() {
        // Config is resolved before Context, matching the collector's constructor order.
        return new NetworkInfoCollector(configProvider.get(), contextProvider.get());
    }
}
