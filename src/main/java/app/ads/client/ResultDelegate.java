/*
 * Holds a ResultData callback and a Runnable task, both fixed at construction and exposed through
 * getters.
 */
package app.ads.client;

public final class ResultDelegate {

    public final ResultData callback;

    public final Runnable task;

    public ResultDelegate(ResultData callback, Runnable task) {
        this.callback = callback;
        this.task = task;
    }

    public final ResultData getCallback() {
        return callback;
    }

    public final Runnable getTask() {
        return task;
    }
}
