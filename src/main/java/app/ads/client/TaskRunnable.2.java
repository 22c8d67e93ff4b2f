/*
 * Adapts a ThreadPool to Runnable: each run() calls ThreadPool.runNext with the stored pool.
 */
package app.ads.client;

public final class TaskRunnable implements Runnable {
    public final ThreadPool owner;

    public TaskRunnable(ThreadPool taskManager) {
        this.owner = taskManager;
    }

    @Override
    public final void run() {
        ThreadPool.runNext(this.owner);
    }
}
