/*
 * Runnable that holds its scheduler only through a weak reference, so a pending post does not keep
 * the scheduler alive. When run, it triggers the scheduler's scheduled work.
 */
package app.ads.client;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable
{
    public final WeakReference<DelayedTaskScheduler> pageRef;

    public WeakRunnable(final DelayedTaskScheduler pageMonitor) {
        pageRef = new WeakReference<>(pageMonitor);
    }

    @Override
    public final void run() {
        final DelayedTaskScheduler pageMonitor = pageRef.get();
        // If the scheduler has already been collected, the run does nothing.
        if (pageMonitor != null) {
            DelayedTaskScheduler.runScheduled(pageMonitor);
        }
    }
}
