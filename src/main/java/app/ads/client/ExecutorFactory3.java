/*
 * Builds an ExecutorBound that pairs a TaskCompletionCallback with an Executor. Both come from
 * their providers, and the result goes through a non-null check with a message.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorFactory3 implements Provider2 {
    public final Provider3<TaskCompletionCallback> clockProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorFactory3(Provider3<TaskCompletionCallback> clock, Provider3<Executor> executor) {
        this.clockProvider = clock;
        this.executorProvider = executor;
    }

    public static ExecutorFactory3 create(Provider3<TaskCompletionCallback> clock,
            Provider3<Executor> executor) {
        return new ExecutorFactory3(clock, executor);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get(), so each call creates a new ExecutorBound from
        // whatever the providers return at that moment.
        TaskCompletionCallback clock = this.clockProvider.get();
        Executor executor = this.executorProvider.get();
        return Preconditions.requireNonNullWithMessage(new ExecutorBound<>(clock, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
