/*
 * Builds a SignalsProvider from six injected providers. The constructor only stores them. get
 * resolves each one at call time and passes the values by position in field order. configProvider
 * supplies a DeviceState and eventStoreProvider a WebViewFactory.
 */
package app.ads.client;

import android.content.Context;
import app.config.AppStorage;

import java.util.concurrent.Executor;

public final class AdServiceFactory implements Provider2 {

    public final Provider3<Context> contextProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<Clock2> clockProvider;
    public final Provider3<DeviceState> configProvider;
    public final Provider3<AppStorage> storageProvider;
    public final Provider3<WebViewFactory> eventStoreProvider;

    public AdServiceFactory(
            Provider3<Context> contextProvider,
            Provider3<Executor> executorProvider,
            Provider3<Clock2> clockProvider,
            Provider3<DeviceState> configProvider,
            Provider3<AppStorage> storageProvider,
            Provider3<WebViewFactory> eventStoreProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    @Override
    public final Object get() {
        return new SignalsProvider(
                contextProvider.get(),
                executorProvider.get(),
                clockProvider.get(),
                configProvider.get(),
                storageProvider.get(),
                eventStoreProvider.get()
        );
    }
}
