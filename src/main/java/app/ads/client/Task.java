/*
 * Describes one scheduled step: a value, an optional name, a future to wait on, carried
 * dependencies and the future holding the step's result. Each builder-style method returns a new
 * Task that keeps the scheduler, value, future and dependencies and replaces only the name or the
 * result future. Calls can therefore be chained before start, which turns the description into a
 * running ResultSource.
 */
package app.ads.client;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class Task<O> {
    public final Scheduler scheduler;
    public final Object value;
    @Nullable
    public final String name;
    public final Deferred<?> future;
    public final List<Deferred<?>> dependencies;
    public final Deferred<O> result;

    public Task(Scheduler scheduler, Object value, String name, Deferred future, List dependencies, Deferred result) {
        this.scheduler = scheduler;
        this.value = value;
        this.name = name;
        this.future = future;
        this.dependencies = dependencies;
        this.result = result;
    }

    public final Task<O> withName(String name) {
        return new Task<>(this.scheduler, this.value, name, this.future, this.dependencies, this.result);
    }

    public final Task<O> withTimeout(long timeout, TimeUnit unit) {
        Scheduler scheduler = this.scheduler;
        // The timeout wraps the result as built so far, so it covers earlier transforms; time
        // spent in transforms chained after it is not counted.
        return new Task<>(scheduler, this.value, this.name, this.future, this.dependencies, FutureUtils.withTimeout(this.result, timeout, unit, Scheduler.getScheduler(scheduler)));
    }

    public final <O2> Task<O2> transform(ResultTransform<O, O2> transform) {
        // Without an explicit executor, the transform runs on the scheduler's future factory.
        return transform(transform, Scheduler.getFutureFactory(this.scheduler));
    }

    public final <O2> Task<O2> transform(ResultTransform<O, O2> transform, Executor executor) {
        return new Task<>(this.scheduler, this.value, this.name, this.future, this.dependencies, FutureUtils.transform(this.result, transform, executor));
    }

    public final <T extends Throwable> Task<O> catching(Class<T> exceptionType, ResultTransform<T, O> transform) {
        Scheduler scheduler = this.scheduler;
        return new Task<>(scheduler, this.value, this.name, this.future, this.dependencies, FutureUtils.catching(this.result, exceptionType, transform, Scheduler.getFutureFactory(scheduler)));
    }

    public final ResultSource start() {
        Object taskValue = this.value;
        String taskName = this.name;
        if (taskName == null) {
            // Without a name, the scheduler derives one from the value; a Task built by the marker
            // constructor is always named this way.
            taskName = this.scheduler.describe(taskValue);
        }
        ResultSource resultSource = new ResultSource<>(taskValue, taskName, this.result);
        // The transformer is told before any listener is attached, so it sees the start even when
        // the future has already completed.
        Scheduler.getTransformer(this.scheduler).onTaskStarted(resultSource);
        this.future.addListener(new DispatchTask3(this, resultSource), CacheMapper.EXECUTOR);
        FutureUtils.addCallback(resultSource, new TaskResultCallback(this, resultSource), CacheMapper.EXECUTOR);
        return resultSource;
    }

    public final <T extends Throwable> Task<O> catching(Class<T> exceptionType, ThrowingFunction<T, O> function) {
        return catching(exceptionType, new CatchingFunctionAdapter(function));
    }

    public final <O2> Task<O2> chain(Deferred<O2> other) {
        return transform(new ChainTransform(other), CacheMapper.EXECUTOR);
    }

    public final <O2> Task<O2> transform(ThrowingFunction<O, O2> function) {
        return transform(new FunctionTransform(function));
    }

    public final Task completeWith(Object result) {
        // Starts this task first, then passes its running ResultSource and the given result to the
        // scheduler, which builds the follow-on Task.
        return this.scheduler.createChained(result, start());
    }

    // Always leaves the name unset; the given name is ignored.
    public Task(Scheduler scheduler, Object value, String name, Deferred future, List dependencies, Deferred result, TaskMarker marker) {
        this(scheduler, value, null, future, dependencies, result);
    }
}
