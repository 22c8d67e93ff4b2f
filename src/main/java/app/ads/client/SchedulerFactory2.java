/*
 * Provider that, on each get, wraps the current SignalSource in a TimeoutDecorator. It passes 0L
 * as the decorator's second argument and the ScheduledExecutorService from its provider as the
 * third. The result goes through a non-null check with the given message and is returned as a
 * TaskSupplier.
 */
package app.ads.client;

import java.util.concurrent.ScheduledExecutorService;

public  final class SchedulerFactory2 implements Provider2 {

    public final Provider3<SignalSource> signalSourceProvider;

    public final Provider3<ScheduledExecutorService> schedulerProvider;

    public SchedulerFactory2(
            Provider3<SignalSource> signalSourceProvider,
            Provider3<ScheduledExecutorService> schedulerProvider) {
        this.signalSourceProvider = signalSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return (TaskSupplier)
                Preconditions.requireNonNullWithMessage(
                        new TimeoutDecorator<>(
                                signalSourceProvider.get(), 0L,  schedulerProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

}
