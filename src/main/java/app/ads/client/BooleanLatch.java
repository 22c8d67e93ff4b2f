/*
 * Reusable one-bit gate guarded by this object's monitor: block waits until open sets the flag,
 * and close clears it for the next round.
 */
package app.ads.client;

public final class BooleanLatch {
    public boolean signaled;

    public final synchronized void block() throws InterruptedException {
        // The loop rechecks the flag after each wakeup, so a spurious wakeup does not release the
        // waiter.
        while (!this.signaled) {
            wait();
        }
    }

    /**
     * Returns false without notifying if the latch was already open, so waiters are woken only on
     * a real transition.
     */
    public final synchronized boolean open() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }

    public final synchronized boolean close() {
        boolean wasSignaled;
        wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }
}
