/*
 * Plain mutable holder for an index, a key, and start and end times.
 */
package app.ads.client;

public final class TimeRange {
    public int index;
    public long startTimeUs;
    public ByteArrayKey key;
    public long endTimeUs;
}
