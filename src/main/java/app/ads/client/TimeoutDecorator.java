/*
 * Wraps another task supplier so that its future can be time-limited and its failures replaced.
 */
package app.ads.client;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutDecorator<S extends ValueCallback2> implements TaskSupplier<S> {
        public final TaskSupplier<S> delegate;
        public final long timeoutMillis;
        public final ScheduledExecutorService scheduler;

    public TimeoutDecorator(TaskSupplier<S> delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture<S> fetchSignal() {
        // The delegate's task is started before the timeout is decided.
        ListenableFuture<S> providerTask = delegate.fetchSignal();
        // Only a positive limit applies the timeout through the scheduler. For example, 0 or -5
        // uses the delegate's future unchanged.
        ListenableFuture<S> future =
                timeoutMillis > 0
                        ? Futures.withTimeout(
                        providerTask, timeoutMillis, TimeUnit.MILLISECONDS, scheduler)
                        : providerTask;
        // Any Throwable, including a timeout failure, is replaced by the result of
        // NullTransform.INSTANCE, run on CacheMapper.exceptionMapper.
        return Futures.catching(future, Throwable.class, NullTransform.INSTANCE,
                CacheMapper.exceptionMapper);
    }
}
