/*
 * Provider pairing an AdEventLogger with an Executor: each get asks both wrapped providers, logger
 * first, and wraps the two results in a new ExecutorBound.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class HfExecutorProvider implements Provider2 {

    public final Provider3<AdEventLogger> hfProvider;
    public final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        AdEventLogger hf = hfProvider.get();
        Executor executor = executorProvider.get();
        // A fresh ExecutorBound is built on every call; since it comes from new, the null check
        // cannot fail and only supplies its message.
        return (ExecutorBound) NullChecks.requireNonNullWithMessage(new ExecutorBound<AdEventLogger>(hf, executor), "Cannot return null from a non-@Nullable @Provides method");
    }


    public HfExecutorProvider(Provider3<AdEventLogger> hfProvider, Provider3<Executor> executorProvider) {
        this.hfProvider = hfProvider;
        this.executorProvider = executorProvider;
    }

    public static HfExecutorProvider create(Provider3<AdEventLogger> hfProvider, Provider3<Executor> executorProvider) {
        return new HfExecutorProvider(hfProvider, executorProvider);
    }

}
