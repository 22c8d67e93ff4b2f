/*
 * Builds a new BackgroundSignalLoader on each get by pulling one value from each of five
 * providers. The providers are held rather than their values, so each get asks them again. Whether
 * that yields fresh or shared objects is up to the providers.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundSignalLoaderFactory implements Provider2 {

    public final Provider3<Executor> executorProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<Executor> blockingExecutorProvider;
    public final Provider3<SignalConfig> kiProvider;
    public final Provider3<ScheduledExecutorService> scheduledExecutorProvider;

    public BackgroundSignalLoaderFactory(
            Provider3<Executor> executorProvider,
            Provider3<Context> contextProvider,
            Provider3<Executor> blockingExecutorProvider,
            Provider3<SignalConfig> kiProvider,
            Provider3<ScheduledExecutorService> scheduledExecutorProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.blockingExecutorProvider = blockingExecutorProvider;
        this.kiProvider = kiProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        // Two arguments share the type Executor, so only their position tells the plain executor
        // from the blocking one. Swapping them still compiles but wires them the wrong way round,
        // so the order must match the BackgroundSignalLoader constructor.
        return new BackgroundSignalLoader(
                this.executorProvider.get(),
                this.contextProvider.get(),
                this.blockingExecutorProvider.get(),
                this.kiProvider.get(),
                this.scheduledExecutorProvider.get()
        );
    }
}
