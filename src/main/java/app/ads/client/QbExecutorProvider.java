/*
 * Provider pairing an AdEventListener4 with an Executor: each get asks both wrapped providers,
 * listener first, and wraps the two results in a new ExecutorBound.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class QbExecutorProvider implements Provider2 {

    public final Provider3<AdEventListener4> qbProvider;
    public final Provider3<Executor> executorProvider;

    public QbExecutorProvider(Provider3<AdEventListener4> qbProvider, Provider3<Executor> executorProvider) {
        this.qbProvider = qbProvider;
        this.executorProvider = executorProvider;
    }


    public static QbExecutorProvider create(Provider3<AdEventListener4> qbProvider, Provider3<Executor> executorProvider) {
        return new QbExecutorProvider(qbProvider, executorProvider);
    }

    @Override
    public final Object get() {
        AdEventListener4 qb = qbProvider.get();
        Executor executor = executorProvider.get();

        // A fresh ExecutorBound is built on every call; since it comes from new, the null check
        // cannot fail and only supplies its message.
        return (ExecutorBound) NullChecks.requireNonNullWithMessage(new ExecutorBound<>(qb, executor), "Cannot return null from a non-@Nullable @Provides method");

    }
}
