/*
 * Fetches a signals bundle for the context under a time limit from the SDK config store, and maps
 * the bundle to TimedSignals.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SchedulerProvider2 implements TaskSupplier<TimedSignals> {
    public BundleProvider bundleProvider;
    public ScheduledExecutorService executor;
    public Context context;

    public SchedulerProvider2(BundleProvider bundleProvider, ScheduledExecutorService scheduledExecutorService, Context context) {
        this.bundleProvider = bundleProvider;
        this.executor = scheduledExecutorService;
        this.context = context;
    }

    @Override
    public final ListenableFuture<TimedSignals> get() {
        // The timeout is in milliseconds and is timed on the scheduled executor; the mapping step
        // runs on the default handler executor.
        return Futures.transform(
                Futures.withTimeout(
                        bundleProvider.fetchBundle(context),
                        (Long) SdkConfig.getStore().get(Flags.timeout),
                        TimeUnit.MILLISECONDS,
                        executor),
                new Function2() {
                    @Override
                    public final Object apply(Object result) {
                        // The fetched result is cast to a Bundle before wrapping.
                        android.os.Bundle bundle = (android.os.Bundle) result;
                        return new TimedSignals(bundle);
                    }
                },
                DefaultHandler.defaultExecutor);
    }
}
