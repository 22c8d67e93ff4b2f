/*
 * Abstract factory that holds a listening executor, a scheduled executor and a task observer. It
 * passes itself to the task builders it creates, and they can reach those three through the static
 * accessors. Subclasses turn each event of type E into text through describe. Three entry points
 * build work: a builder over several futures, a task chained to one input future, and a builder
 * with no inputs.
 */
package app.ads.client;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base factory for tasks that run on the given executors.
 */
public abstract class Scheduler<E> {
    public final ListeningExecutor futureFactory;
    public final ScheduledExecutorService scheduler;

    /** Future already completed with {@code null} */
    public static final ResultFuture<?> EMPTY_FUTURE = FutureUtil.immediateFuture(null);

    public final TaskObserver<E> transformer;

    public Scheduler(ListeningExecutor listeningExecutor,
                     ScheduledExecutorService scheduledExecutorService,
                     TaskObserver<E> callback) {
        this.futureFactory = listeningExecutor;
        this.scheduler = scheduledExecutorService;
        this.transformer = callback;
    }

    public static ListeningExecutor getFutureFactory(Scheduler owner) {
        return owner.futureFactory;
    }

    public static ResultFuture getEmptyFuture() {
        return EMPTY_FUTURE;
    }

    public static TaskObserver getTransformer(Scheduler owner) {
        return owner.transformer;
    }

    public static ScheduledExecutorService getScheduler(Scheduler owner) {
        return owner.scheduler;
    }

    public abstract String describe(E event);

    /**
     * Returns a builder for a task that depends on the given futures.
     */
    public final TaskBuilder whenAllComplete(E event, ResultFuture<?>... futures) {
        // Arrays.asList wraps the varargs array without copying, so the list has a fixed size.
        // Passing zero futures gives an empty list.
        List<ResultFuture<?>> futureList = Arrays.asList(futures);
        return new TaskBuilder(this, event, futureList, null);
    }

    public final <I> Task<I> createChained(E event, ResultFuture<I> inputFuture) {
        List<ResultFuture<?>> futureList = Collections.singletonList(inputFuture);
        // The input future is both the task's only dependency and its chained source.
        return new Task<I>(this, event, null, inputFuture, futureList, inputFuture, null);
    }

    public final SimpleTaskBuilder createSimple(E event) {
        return new SimpleTaskBuilder(this, event, null);
    }
}
