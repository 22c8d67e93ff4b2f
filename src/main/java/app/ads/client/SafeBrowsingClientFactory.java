/*
 * Holds ten injected providers and, on each get(), draws one value from every provider to build a
 * new SessionStore. Nothing is resolved at construction and nothing is cached. So every get() asks
 * all ten providers again, in field order, and returns a distinct SessionStore.
 */
package app.ads.client;

import android.content.Context;

import app.ads.sdk.core.base.util.ClientConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SafeBrowsingClientFactory implements Factory
{
    /**
     * Providers stay unresolved until get() runs, so building the factory needs none of their
     * values to exist yet.
     */
    public final InjectedProvider<Context> contextProvider;
    public final InjectedProvider<BitmapLoader> bitmapLoaderProvider;
    public final InjectedProvider<Clock2> clock2Provider;
    public final InjectedProvider<AdListener> adListenerProvider;
    public final InjectedProvider<ClientConfig> configProvider;
    public final InjectedProvider<NetworkState> networkStateProvider;
    public final InjectedProvider<Executor> executorProvider;
    public final InjectedProvider<AdConfig> adConfigProvider;
    public final InjectedProvider<SafeBrowsingSettings> safeBrowsingSettingsProvider;
    public final InjectedProvider<ScheduledExecutorService> scheduledExecutorProvider;
    
    public SafeBrowsingClientFactory(final InjectedProvider<Context> contextProvider, final InjectedProvider<BitmapLoader> bitmapLoaderProvider, final InjectedProvider<Clock2> clock2Provider, final InjectedProvider<AdListener> adListenerProvider, final InjectedProvider<ClientConfig> configProvider, final InjectedProvider<NetworkState> networkStateProvider, final InjectedProvider<Executor> executorProvider, final InjectedProvider<AdConfig> adConfigProvider, final InjectedProvider<SafeBrowsingSettings> safeBrowsingSettingsProvider, final InjectedProvider<ScheduledExecutorService> scheduledExecutorProvider) {
        this.contextProvider = contextProvider;
        this.bitmapLoaderProvider = bitmapLoaderProvider;
        this.clock2Provider = clock2Provider;
        this.adListenerProvider = adListenerProvider;
        this.configProvider = configProvider;
        this.networkStateProvider = networkStateProvider;
        this.executorProvider = executorProvider;
        this.adConfigProvider = adConfigProvider;
        this.safeBrowsingSettingsProvider = safeBrowsingSettingsProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }
    
    /**
     * SessionStore receives the values positionally, in field order, so keep this order aligned
     * with its constructor. A ScheduledExecutorService is also an Executor, so swapping those two
     * arguments may still compile and go unnoticed.
     */
    @Override
    public final Object get() {
        return new SessionStore(this.contextProvider.get(), this.bitmapLoaderProvider.get(), this.clock2Provider.get(), this.adListenerProvider.get(), this.configProvider.get(), this.networkStateProvider.get(), this.executorProvider.get(), this.adConfigProvider.get(), this.safeBrowsingSettingsProvider.get(), this.scheduledExecutorProvider.get());
    }
}
