package app.ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *
 * Static utility methods for dealing with threads and thread pools.
 *
 */
@KeepAnnotation
public final class ThreadPools {

    /**
     * Default executor, backed by a cached thread pool.
     */
    public static final ListeningExecutor defaultExecutor = Schedulers
            .wrap(new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L,
                    TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                    newThreadFactory("Default")));

    /**
     * Executor for loader tasks, backed by a fixed pool of five threads.
     */
    public static final ListeningExecutor loaderExecutor;

    /**
     * An executor that should be used to schedule repeated or delayed tasks.
     */
    public static final ScheduledExecutorService scheduledExecutor;
    static {
        // Core and maximum are both 5 because the unbounded queue never grows the pool past core;
        // extra tasks wait.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 10L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                newThreadFactory("Loader"));
        // Lets all five threads end after 10 seconds idle, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        loaderExecutor = Schedulers.wrap(executor);
        // Fixed at three core threads for every delayed or repeating task.
        scheduledExecutor = new ScheduledThreadPoolExecutor(3,
                newThreadFactory("Schedule"));
    }

    /**
     * Submits a task to the default executor.
     */
    public static <T> ListenableFuture<T> submit(Callable<T> task) {
        return defaultExecutor.submit(task);
    }

    public static ListenableFuture<?> submitRunnable(Runnable task) {
        return defaultExecutor.submitRunnable(task);
    }

    /**
     * Returns a new {@link ThreadFactory} for threads of the given name.
     */
    public static ThreadFactory newThreadFactory(String name) {
        // Each call returns a new factory.
        return new AdWorkerThreadFactory(name);
    }
}
