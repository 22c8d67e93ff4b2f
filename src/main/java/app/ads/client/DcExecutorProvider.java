/*
 * Provider pairing a DcSource with an Executor: each get asks both wrapped providers, source
 * first, and wraps the two results in a new ExecutorBound.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class DcExecutorProvider implements Provider2 {
    public final Provider3<DcSource> dcProvider;
    public final Provider3<Executor> executorProvider;

    public DcExecutorProvider(Provider3<DcSource> dcProvider, Provider3<Executor> executorProvider) {
        this.dcProvider = dcProvider;
        this.executorProvider = executorProvider;
    }


    public static DcExecutorProvider create(Provider3<DcSource> dcProvider, Provider3<Executor> executorProvider) {
        return new DcExecutorProvider(dcProvider, executorProvider);
    }

    @Override
    public final Object get() {
        DcSource dc = dcProvider.get();
        Executor executor = executorProvider.get();
        // The checked value comes straight from new, which never yields null, so this check only
        // fixes the message it would use.
        return (ExecutorBound) NullChecks.requireNonNullWithMessage(new ExecutorBound<>(dc, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
