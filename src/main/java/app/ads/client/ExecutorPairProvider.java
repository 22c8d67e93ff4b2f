/*
 * Provider that, on each get, reads a listener and an executor from two providers and pairs them
 * in a new ExecutorBound.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements Provider2 {
    public final Provider3<AdEventListener4> configProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorPairProvider(Provider3<AdEventListener4> configProvider, Provider3<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call builds a new ExecutorBound and calls both providers again; the null check cannot
     * fail on a freshly constructed object and only keeps the Provides contract.
     */
    @Override
    public Object get() {
        AdEventListener4 config = configProvider.get();
        Executor executor = executorProvider.get();
        return Preconditions.checkNotNull(new ExecutorBound<>(config, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static ExecutorPairProvider create(Provider3<AdEventListener4> configProvider,
                                                       Provider3<Executor> executorProvider) {
        return new ExecutorPairProvider(configProvider, executorProvider);
    }
}
