/*
 * Holds seven public int counters that start at zero. reset locks on the instance.
 */
package app.ads.client;

public final class PlaybackCounters {
    public int pendingCount;
    public int timeoutCount;
    public int skippedCount;
    public int retryCount;
    public int completedCount;
    public int failedCount;
    public int cancelledCount;

    public final synchronized void reset() {

    }
}
