package app.ads.client;

/**
 * Adapts a Task to Runnable; each run calls execute once more.
 */
public final class TaskRunnable implements Runnable {
    public final Task task;

    public TaskRunnable(Task task) {
        this.task = task;
    }

    public static Runnable create(Task task) {
        return new TaskRunnable(task);
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
