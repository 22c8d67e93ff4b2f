/*
 * Reports a fixed duration but no seeking: every time maps to offset 0.
 */
package app.ads.client;

public final class UnseekableSeekMap implements SeekMap2 {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getOffsetForTime(long timeUs) {
        return 0;
    }
}
