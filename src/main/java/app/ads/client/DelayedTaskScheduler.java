/*
 * Schedules a single delayed notification of ReadyListeners on a ScheduledExecutorService, using
 * the supplied clock to track deadlines. Only one task is pending at a time, because each new
 * schedule cancels the unfinished one. Pausing cancels the pending task and remembers the time
 * left; resuming reschedules it for that time. All mutable state is guarded by the instance lock.
 */
package app.ads.client;

import androidx.annotation.Nullable;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOo.OooO0OO_2;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTaskScheduler extends ListenerRegistry<ReadyListener> {
    public final ScheduledExecutorService executor;

    public final OooO0OO_2 clock;

    /**
     * This is the clock time at which the pending task is due, and it stays -1 until the first
     * schedule.
     */
    @GuardedBy("this")
    public long deadlineMillis = -1L;

    @GuardedBy("this")
    @Nullable
    public ScheduledFuture<?> pendingTask;

    /**
     * This holds the time left on the task cancelled by onPause, or -1 if no live task was
     * pending.
     */
    @GuardedBy("this")
    public long remainingMillis = -1L;

    @GuardedBy("this")
    public boolean paused = false;

    public DelayedTaskScheduler(ScheduledExecutorService service, OooO0OO_2 clock) {
        super(Collections.emptySet());
        this.executor = service;
        this.clock = clock;
    }

    public static void dispatchReady(DelayedTaskScheduler scheduler) {
        scheduler.notifyListeners();
    }

    public final synchronized void scheduleAfter(long delayMillis) {

        ScheduledFuture<?> future = pendingTask;
        // A new schedule replaces the old one instead of stacking: an unfinished task is
        // cancelled, with interruption, first.
        if (future != null && !future.isDone()) {

            pendingTask.cancel(true);
        }

        deadlineMillis = clock.elapsedRealtime() + delayMillis;
        long millis = delayMillis;

        Runnable runnable = new WeakRunnable(this, null);
        pendingTask = executor.schedule(runnable, millis, TimeUnit.MILLISECONDS);
    }

    public final void notifyListeners() {
        notifyListeners(ReadyListener::onReady);
    }

    /**
     * This clears the paused flag before scheduling, so a zero delay fires even after onPause.
     */
    public final synchronized void runNow() {
        paused = false;

        scheduleAfter(0L);
    }

    public final synchronized void delaySeconds(int seconds) {
        // A zero or negative number of seconds is ignored.
        if (seconds <= 0) return;

        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (paused) {
            // While paused, only a shorter delay replaces a pending remaining delay
            if (remainingMillis > 0 && millis < remainingMillis) {
                remainingMillis = millis;
            }
            return;
        }

        // The task is rescheduled only if the deadline has passed or the new delay is sooner. For
        // example, with 10000 ms left, delaySeconds(5) moves the deadline to 5000 ms, while
        // delaySeconds(20) keeps it at 10000.
        if (clock.elapsedRealtime() > deadlineMillis
                || deadlineMillis - clock.elapsedRealtime() > millis) {

            scheduleAfter(millis);
        }
    }

    public final synchronized void onPause() {
        if (paused) return;

        if (pendingTask != null && !pendingTask.isCancelled()) {

            pendingTask.cancel(true);

            // For example, with the deadline at 5000 and the clock at 3000, remainingMillis
            // becomes 2000. A task that already ran can leave this at zero or below.
            remainingMillis = deadlineMillis - clock.elapsedRealtime();
        } else remainingMillis = -1L;
        paused = true;
    }

    public final synchronized void onResume() {
        if (!paused) return;

        // Only a positive remaining time on a cancelled task is restored; otherwise resuming just
        // clears the paused flag.
        if (remainingMillis > 0 && pendingTask.isCancelled()) {

            scheduleAfter(remainingMillis);
        }
        paused = false;
    }
}
