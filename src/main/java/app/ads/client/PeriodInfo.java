/*
 * Holds an immutable timeline with start and end positions, readable through static accessors that
 * take the instance; the four-argument constructor builds the same object as the three-argument
 * one.
 */
package app.ads.client;

public final class PeriodInfo {

    public final MediaTimeline timeline;
    public final long startPositionUs;

    public final long endPositionUs;
    public PeriodInfo(MediaTimeline timeline, long startPositionUs, long endPositionUs) {
        this.timeline = timeline;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    /**
     * Static accessors take the instance as an argument and throw NullPointerException on null.
     */
    public static MediaTimeline getTimeline(PeriodInfo periodInfo) {
        return periodInfo.timeline;
    }

    public static long getEndPositionUs(PeriodInfo periodInfo) {
        return periodInfo.endPositionUs;
    }

    public static long getStartPositionUs(PeriodInfo periodInfo) {
        return periodInfo.startPositionUs;
    }

    public PeriodInfo(MediaTimeline timeline, long startPositionUs, long endPositionUs, PeriodInfoAccess access) {
        this(timeline, startPositionUs, endPositionUs);
    }
}
