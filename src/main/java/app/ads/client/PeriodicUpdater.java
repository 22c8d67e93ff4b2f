/*
 * Calls the target's updateProgress every 250 ms on the shared handler until stopped. stop makes
 * one last update.
 */
package app.ads.client;

import android.os.Handler;

@KeepAnnotation
public final class PeriodicUpdater implements Runnable {

    private static final int DEFAULT_PERIOD_MS = 250;

    public VideoPlayer target;

    public boolean stopped = false;

    public PeriodicUpdater(VideoPlayer target) {
        this.target = target;
    }

    public void stop() {
        // Pending posts are not removed here; run sees the flag and does not reschedule.
        this.stopped = true;
        target.updateProgress();
    }

    public void start() {
        this.stopped = false;
        scheduleNext();
    }

    public void scheduleNext() {
        Handler mainHandler = SessionIds.handler;
        // Removing pending posts first keeps at most one queued, even if start is called
        // repeatedly.
        mainHandler.removeCallbacks(this);
        mainHandler.postDelayed(this, DEFAULT_PERIOD_MS);
    }

    @Override
    public void run() {
        if (!this.stopped) {
            target.updateProgress();
            scheduleNext();
        }
    }
}
