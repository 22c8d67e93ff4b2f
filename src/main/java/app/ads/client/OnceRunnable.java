/*
 * Runs the runnable held in a shared reference at most once.
 */
package app.ads.client;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceRunnable implements Runnable {
        public final AtomicReference pending;

    public OnceRunnable(AtomicReference reference) {
        this.pending = reference;
    }

    @Override
    public final void run() {
        // getAndSet(null) takes the runnable and empties the reference in one atomic step, so any
        // later or concurrent run sees null and does nothing.
        Runnable runnable = (Runnable) pending.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
