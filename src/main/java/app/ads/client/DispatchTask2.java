/*
 * Wraps a ViewVisibilityTracker in a Runnable; each run passes that tracker to
 * ViewVisibilityTracker.refreshFromHandler.
 */
package app.ads.client;

public final class DispatchTask2 implements Runnable {
    public final ViewVisibilityTracker dispatcher;

    public DispatchTask2(ViewVisibilityTracker tracker) {
        this.dispatcher = tracker;
    }

    @Override
    public final void run() {
        ViewVisibilityTracker.refreshFromHandler(this.dispatcher);
    }
}
