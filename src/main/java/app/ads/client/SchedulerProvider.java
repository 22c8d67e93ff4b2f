/*
 * Factory that pairs the event sink from one provider with the executor from another into a new
 * ExecutorBound on each get call.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements ValueFactory {
    public final ValueProvider<AdEventSink> configProvider;
    public final ValueProvider<Executor> executorProvider;

    public SchedulerProvider(ValueProvider<AdEventSink> configProvider, ValueProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    public static SchedulerProvider create(ValueProvider<AdEventSink> configProvider, ValueProvider<Executor> executorProvider) {
        return new SchedulerProvider(configProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, and a null result fails with the given
        // message.
        return (ExecutorBound) ProvisionChecks.requireNonNullWithMessage(new ExecutorBound<>(this.configProvider.get(), this.executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
