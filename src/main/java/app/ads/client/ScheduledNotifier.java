/*
 * Runnable that captures an attempt number and a delay, and when run passes both to the listener
 * that EventDispatcher2 returns for its owner.
 */
package app.ads.client;

public final class ScheduledNotifier implements Runnable {
    public final EventDispatcher2 owner;
    public final int attempt;
    public final long delay;

    public ScheduledNotifier(EventDispatcher2 owner, int attempt, long delay) {
        this.owner = owner;
        this.attempt = attempt;
        this.delay = delay;
    }

    @Override
    public final void run() {
        EventDispatcher2.getListener(owner).onDispatch(attempt, delay);
    }
}
