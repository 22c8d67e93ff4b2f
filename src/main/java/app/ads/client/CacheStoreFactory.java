/*
 * Provider that creates a new WebViewAdSession on every get call from four injected providers,
 * passing Context, WebViewHandle, AdRequestInfo and DeviceState in that order.
 */
package app.ads.client;

import android.content.Context;

public final class CacheStoreFactory implements Provider2 {
    public final Provider3<WebViewHandle> settingsProvider;
    public final Provider3<AdRequestInfo> clockProvider;
    public final Provider3<DeviceState> executorProvider;
    public final Provider3<Context> contextProvider;

    public CacheStoreFactory(Provider3<Context> contextProvider, Provider3<WebViewHandle> settingsProvider, Provider3<AdRequestInfo> clockProvider, Provider3<DeviceState> executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried at call time and its result goes straight to the constructor,
        // so reordering these arguments changes what the session receives.
        return new WebViewAdSession(this.contextProvider.get(), this.settingsProvider.get(), this.clockProvider.get(), this.executorProvider.get());
    }
}
