/*
 * Factory that builds a SchedulerProvider2 from a bundle provider, a scheduled executor service
 * and a context.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider4 implements Factory {
    public final InjectedProvider<BundleProvider> bundleProvider;
    public final InjectedProvider<ScheduledExecutorService> schedulerProvider;
    public final InjectedProvider<Context> contextProvider;

    public ServiceProvider4(
            InjectedProvider<BundleProvider> bundleProvider,
            InjectedProvider<ScheduledExecutorService> schedulerProvider,
            InjectedProvider<Context> contextProvider) {
        this.bundleProvider = bundleProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in bundle, scheduler, context order, matching the constructor's
        // parameters; a new instance is made on each call.
        return new SchedulerProvider2(
                bundleProvider.get(), schedulerProvider.get(), contextProvider.get());
    }
}
