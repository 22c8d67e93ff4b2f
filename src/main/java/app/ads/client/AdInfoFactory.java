/*
 * Builds a new SignalsConfig from five injected providers for the context, assets, signals, time
 * source and storage.
 */
package app.ads.client;

import android.content.Context;

public final class AdInfoFactory implements Factory {
    public final InjectedProvider<Context> context;
    public final InjectedProvider<AssetProvider> assetProvider;
    public final InjectedProvider<SignalsProvider> signalProvider;
    public final InjectedProvider<TimeSource> timeSource;
    public final InjectedProvider<Storage> storage;

    public AdInfoFactory(InjectedProvider<Context> context,
                               InjectedProvider<AssetProvider> assetProvider,
                               InjectedProvider<SignalsProvider> signalProvider,
                               InjectedProvider<TimeSource> timeSource,
                               InjectedProvider<Storage> storage) {
        this.context = context;
        this.assetProvider = assetProvider;
        this.signalProvider = signalProvider;
        this.timeSource = timeSource;
        this.storage = storage;
    }

    @Override
    public Object get() {
        return new SignalsConfig(context.get(), assetProvider.get(), signalProvider.get(), timeSource.get(), storage.get());
    }
}
