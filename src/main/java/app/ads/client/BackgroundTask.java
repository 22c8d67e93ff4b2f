/*
 * Base for background work. The single runnable, built at construction around this task, is handed
 * to DefaultHandler by toFuture.
 */
package app.ads.client;

@KeepAnnotation
public abstract class BackgroundTask {

    public final Runnable runnable = new TaskRunnable(this);
    /**
     * Volatile, so a thread recorded through setThread is seen by other threads.
     */
    public volatile Thread thread;
    public boolean cancelled = false;

    public static Thread setThread(BackgroundTask task, Thread thread) {
        task.thread = thread;
        return thread;
    }

    public abstract void execute();

    public final AdFuture toFuture() {
        return DefaultHandler.submit(runnable);
    }
}
