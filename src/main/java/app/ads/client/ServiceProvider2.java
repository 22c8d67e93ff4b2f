/*
 * Builds a new PackageInfoSignals on each get() from four providers. It pulls the executor,
 * AdConfig, PackageInfo and EventBus in that order and passes them straight to the constructor.
 * Each provider is queried again on every call, so whether any of those objects is shared between
 * results depends on the provider itself.
 */
package app.ads.client;

import android.content.pm.PackageInfo;

public final class ServiceProvider2 implements Provider2 {

    public final Provider3<ListeningExecutor> executorProvider;
    public final Provider3<AdConfig> qualityProvider;
    public final Provider3<PackageInfo> packageInfoProvider;
    public final Provider3<EventBus> clockProvider;

    public ServiceProvider2(Provider3<ListeningExecutor> executorProvider,
                            Provider3<AdConfig> qualityProvider,
                            Provider3<PackageInfo> packageInfoProvider,
                            Provider3<EventBus> clockProvider) {
        this.executorProvider = executorProvider;
        this.qualityProvider = qualityProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = executorProvider.get();
        AdConfig appState = qualityProvider.get();
        PackageInfo pInfo = packageInfoProvider.get();
        EventBus clock = clockProvider.get();
        return new PackageInfoSignals(executor, appState, pInfo, clock);
    }
}
