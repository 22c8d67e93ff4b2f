/*
 * Supplies an asynchronous Bundle signal, built from NotificationHub data by NonEmptyListMapper on
 * the given executor, unless a config flag turns the signal off.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class BundleSupplier implements SignalSource<CacheStateTarget<Bundle>> {

    public final Executor executor;

    public final NotificationHub dataSource;

    public BundleSupplier(Executor executor, NotificationHub dataSource) {
        this.executor = executor;
        this.dataSource = dataSource;
    }

    @Override
    public final Deferred<CacheStateTarget<Bundle>> getSignal() {
        // When the flag is set, the signal resolves to null.
        ConfigFlag<Boolean> flag = Flags.bundleSignalDisabled;
        // The flag is read on every call, so flipping it changes the next signal without
        // rebuilding this supplier.
        if (ClientConfig.getFlags().getValue(flag).booleanValue()) {
            return Futures.immediateFuture(null);
        }
        // The returned future completes after the data future does, with the mapper run on
        // executor, so slow mapping never blocks the caller.
        return Futures.transformAsync(this.dataSource.getDataAsync(),
                                      NonEmptyListMapper.INSTANCE,
                                      executor);
    }
}
