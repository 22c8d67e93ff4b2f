/*
 * Immutable record of an index, a timestamp and flags, with static accessors for each. The
 * constructor takes index first, then timestamp, then flags.
 */
package app.ads.client;

public final class ContentMetrics {

    public final long timestamp;

    public final int index;
    public final int flags;

    public ContentMetrics(int index, long timestamp, int flags) {
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }


    public static long getTimestamp(ContentMetrics metrics) {
        return metrics.timestamp;
    }


    public static int getIndex(ContentMetrics metrics) {
        return metrics.index;
    }


    public static int getFlags(ContentMetrics metrics) {
        return metrics.flags;
    }
}
