/*
 * Supplies BidCollector instances from six held providers. On each get it resolves all six and
 * passes the values to a new BidCollector. The static create only forwards its arguments to the
 * constructor in the same order. Both take the executor second and the string third; get then
 * passes config, executor, string, request manager, context and ad config in that order.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdEventListenerFactory implements Provider2<BidCollector> {
    public final Provider3<Config> configProvider;
    public final Provider3<String> stringProvider;
    public final Provider3<RequestManager> requestManagerProvider;
    public final Provider3<AdConfig> adConfigProvider;
    public final Provider3<ScheduledExecutorService> executorProvider;
    public final Provider3<Context> contextSourceProvider;

    public AdEventListenerFactory(Provider3<Config> configProvider, Provider3<ScheduledExecutorService> executorProvider, Provider3<String> stringProvider, Provider3<RequestManager> requestManagerProvider, Provider3<Context> contextSourceProvider, Provider3<AdConfig> adConfigProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.contextSourceProvider = contextSourceProvider;
        this.adConfigProvider = adConfigProvider;
    }

    public static AdEventListenerFactory create(Provider3<Config> configProvider,
                                         Provider3<ScheduledExecutorService> executorProvider, 
                                                Provider3<String> stringProvider,
                                                 Provider3<RequestManager> requestManagerProvider, 
                                                    Provider3<Context> contextSourceProvider, 
                                                         Provider3<AdConfig> adConfigProvider){
        return new AdEventListenerFactory(configProvider, executorProvider, stringProvider, requestManagerProvider,
                contextSourceProvider, adConfigProvider);
    }

    @Override
    public final BidCollector get() {
        // Nothing is cached: each get builds a new collector and calls get on every provider, so
        // each provider's own scoping decides whether values are shared.
        return new BidCollector(configProvider.get(),
                                                  executorProvider.get(),
                                                   stringProvider.get(),
                                                    requestManagerProvider.get(),
                                                      contextSourceProvider.get(),
                                                       adConfigProvider.get());
    }
}
