/*
 * Runnable that cancels its future with interruption allowed, so cancellation can be posted to an
 * executor.
 */
package app.ads.client;

/**
 * 任务取消任务
 */
public final class CancelTask implements Runnable {

    public final CancellableFuture future;

    public CancelTask(CancellableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.cancel(true);
    }
}
