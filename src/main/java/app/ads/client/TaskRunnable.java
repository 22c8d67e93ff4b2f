package app.ads.client;

/**
 * Adapts a BackgroundTask to Runnable; each run calls execute once more.
 */
public final class TaskRunnable implements Runnable {
    public final BackgroundTask task;

    public TaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    public static Runnable create(BackgroundTask task) {
        return new TaskRunnable(task);
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
