/*
 * Builds a new ExecutorBound on every get call from a RenderTimingListener and an Executor, each
 * pulled from its own provider; create is a static shorthand for the constructor.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorTaskFactory implements Provider2 {

    public final Provider3<RenderTimingListener> configProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorTaskFactory(Provider3<RenderTimingListener> config,
                               Provider3<Executor> executor) {
        this.configProvider = config;
        this.executorProvider = executor;
    }

    public static ExecutorTaskFactory create(Provider3<RenderTimingListener> config,
                                             Provider3<Executor> executor) {
        return new ExecutorTaskFactory(config, executor);
    }

    @Override
    public final Object get() {
        // Both providers are read on each call, so any change in what they return shows up in the
        // next ExecutorBound.
        RenderTimingListener config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        return (ExecutorBound) NullChecks.requireNonNullWithMessage(
                new ExecutorBound(config, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
