/*
 * Smooths frame presentation times and snaps them to the display's frame grid. The display refresh
 * rate sets the frame duration and a tolerance of 80 percent of it. With no display the timer is
 * disabled, and smoothTime returns release times without snapping. After six frames following a
 * rebase, smoothTime spaces outputs by the averaged frame interval, and a drift beyond 20 ms
 * forces a rebase. onStart and onStop start and stop the frame clock, and onStop also makes the
 * next call rebase.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameTimer {
    public final boolean enabled;
    public final long frameDuration;
    public final long frameTolerance;
    public long adjustedTime;
    /**
     * Frame time in nanoseconds at the last rebase.
     */
    public long baseTime;
    public long frameCount;
    public long lastInputTime;
    public long lastOutputTime;
    /**
     * Release time in nanoseconds at the last rebase.
     */
    public long lastTimestamp;
    public final FrameClock frameClock;
    public boolean started;

    public FrameTimer(Context context) {
        // When there is no default display the rate is -1, which disables the clock and snapping.
        this(getRefreshRate((WindowManager) context.getSystemService("window")));
    }

    private static double getRefreshRate(WindowManager windowManager) {
        if (windowManager.getDefaultDisplay() != null) {
            return windowManager.getDefaultDisplay().getRefreshRate();
        }
        return -1.0d;
    }

    public FrameTimer(double refreshRate) {
        this.enabled = refreshRate != -1.0d;
        if (this.enabled) {
            this.frameClock = FrameClock.create();
            // For example, 60 Hz gives 16,666,666 ns per frame and a tolerance of 13,333,332 ns.
            this.frameDuration = (long) (1.0E9d / refreshRate);
            this.frameTolerance = (this.frameDuration * 80) / 100;
            return;
        }
        this.frameClock = null;
        this.frameDuration = -1L;
        this.frameTolerance = -1L;
    }

    public final void onStart() {
        if (this.enabled) {
            this.frameClock.start();
        }
    }

    public final void onStop() {
        this.started = false;
        if (this.enabled) {
            this.frameClock.stop();
        }
    }

    public final long smoothTime(long frameTimeUs, long releaseTimeNs) {
        // Input frame times are microseconds; everything internal is nanoseconds.
        long frameTimeNs = frameTimeUs * 1000;
        if (this.started) {
            // A new frame time increments the count and moves the base of the adjusted time to the
            // previous output; a repeated frame time keeps both.
            if (frameTimeUs != this.lastInputTime) {
                this.frameCount++;
                this.adjustedTime = this.lastOutputTime;
            }
            if (this.frameCount >= 6) {
                // Average spacing since the base, added to the previous output to give a smoothed
                // frame time.
                long frameOffset = (frameTimeNs - this.baseTime) / this.frameCount;
                frameTimeNs = this.adjustedTime + frameOffset;
                if (isJumpDetected(frameTimeNs, releaseTimeNs)) {
                    this.started = false;
                    frameTimeNs = frameTimeUs * 1000;
                } else {
                    // The release time moves from the rebase release time by the same amount the
                    // smoothed frame time moved from the base.
                    releaseTimeNs = this.lastTimestamp + frameTimeNs - this.baseTime;
                }
            } else if (isJumpDetected(frameTimeNs, releaseTimeNs)) {
                this.started = false;
            }
        }
        if (!this.started) {
            // Rebase: the current frame and release times become the reference and counting
            // restarts from zero.
            this.baseTime = frameTimeNs;
            this.lastTimestamp = releaseTimeNs;
            this.frameCount = 0L;
            this.started = true;
        }
        this.lastInputTime = frameTimeUs;
        this.lastOutputTime = frameTimeNs;
        // Snapping is skipped until the clock reports a nonzero period.
        if (this.frameClock == null || this.frameClock.period == 0) {
            return releaseTimeNs;
        }
        // Snap the release time to the nearest frame boundary, then move it earlier by the tolerance.
        long nextVsync = this.frameClock.period + (((releaseTimeNs - this.frameClock.period) / this.frameDuration) * this.frameDuration);
        long previousVsync;
        if (releaseTimeNs <= nextVsync) {
            previousVsync = nextVsync - this.frameDuration;
        } else {
            previousVsync = nextVsync;
            nextVsync = nextVsync + this.frameDuration;
        }
        // Picks the nearer boundary, with ties going to the earlier one, then moves it earlier by
        // the tolerance.
        return (nextVsync - releaseTimeNs < releaseTimeNs - previousVsync ? nextVsync : previousVsync) - this.frameTolerance;
    }

    public final boolean isJumpDetected(long frameTimeNs, long releaseTimeNs) {
        // For example, 25 ms of elapsed release time against 0 ms of elapsed frame time exceeds
        // the 20,000,000 ns limit.
        return Math.abs((releaseTimeNs - this.lastTimestamp) - (frameTimeNs - this.baseTime)) > 20000000;
    }
}
