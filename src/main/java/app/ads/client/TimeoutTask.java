/*
 * A Runnable that, when run, fails the given future with a TimeoutException; when it is scheduled
 * decides the deadline.
 */
package app.ads.client;

import java.util.concurrent.TimeoutException;

public final class TimeoutTask implements Runnable {
    public final SettableFuture future;

    public TimeoutTask(SettableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.setException(new TimeoutException());
    }
}
