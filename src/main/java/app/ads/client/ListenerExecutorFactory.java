/*
 * Pairs an AdEventListener with an Executor in an ExecutorBound, asking both injected providers
 * for their values on every get().
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ListenerExecutorFactory implements Provider2 {
    public ListenerExecutorFactory(Provider3<AdEventListener> provider3, Provider3<Executor> provider32) {
        this.logger = provider3;
        this.executor = provider32;
    }

    public static ListenerExecutorFactory create(Provider3<AdEventListener> provider3, Provider3<Executor> provider32) {
        return new ListenerExecutorFactory(provider3, provider32);
    }

    @Override
    public final Object get() {
        // Each call builds a new ExecutorBound, so separate callers never share one instance.
        return Preconditions.requireNonNullWithMessage(new ExecutorBound<AdEventListener>(this.logger.get(), this.executor.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public final Provider3<AdEventListener> logger;
    public final Provider3<Executor> executor;
}
