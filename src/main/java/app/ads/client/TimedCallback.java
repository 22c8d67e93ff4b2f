/*
 * Records how long an asynchronous operation took, measured on the tracker's clock from the given
 * start time to completion, together with an outcome code.
 */
package app.ads.client;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class TimedCallback implements ResultCallback {
    public final String name;
    public final long startTimeMs;
    public final LatencyTracker tracker;

    public TimedCallback(LatencyTracker tracker, String str, long startTimeMs) {
        this.tracker = tracker;
        this.name = str;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void onFailure(Throwable th) {
        long endTimeMs = LatencyTracker.getClock(this.tracker).elapsedRealtime();
        // Outcome codes: timeout gives 2, NetworkException 3, cancellation 4, an ErrorEvent with
        // error code 3 gives 1, and anything else 6. The checks run in this order, so the first
        // matching type wins.
        LatencyTracker.recordEntry(this.tracker, this.name, th instanceof TimeoutException ? 2 : th instanceof NetworkException ? 3 : th instanceof CancellationException ? 4 : ((th instanceof ErrorEvent) && ((ErrorEvent) th).getErrorCode() == 3) ? 1 : 6, endTimeMs - this.startTimeMs);
    }

    @Override
    public final void onSuccess(Object obj) {
        long endTimeMs = LatencyTracker.getClock(this.tracker).elapsedRealtime();
        // Success is always recorded with code 0.
        LatencyTracker.recordEntry(this.tracker, this.name, 0, endTimeMs - this.startTimeMs);
    }
}
