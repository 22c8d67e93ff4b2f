/*
 * Timeline with exactly one window and one period, both at index 0, built from a duration and a
 * dynamic flag. getWindowWithPosition fills a window object supplied by the caller, and getPeriod
 * fills a period object supplied by the caller. Periods are identified by the shared
 * placeholderUid object, which is handed out only when ids are requested.
 */
package app.ads.client;

public final class SingleWindowTimeline extends Timeline {

    /**
     * Creates a new timeline with a single window and period.
     */
    public SingleWindowTimeline(long durationUs, boolean isDynamic) {
        // The duration is passed as both durationUs and positionUs, so the window and the period
        // report the same length. For example, 5000000 gives a window duration of 5000000 and a
        // period duration of 5000000.
        this(durationUs, durationUs, /* windowOffsetInFirstPeriodUs= */ 0, /* defaultPositionUs= */ 0,
                isDynamic, /* hasManifest= */ false);
    }

    /**
     * Creates a new timeline with a single window and period. The window offset, the default
     * position and the manifest flag are not kept; they are always stored as zero and false.
     */
    public SingleWindowTimeline(
            long durationUs,
            long positionUs,
            long windowOffsetInFirstPeriodUs,
            long defaultPositionUs,
            boolean isDynamic,
            boolean hasManifest) {
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.periodOffsetUs = 0;
        this.defaultPositionUs = 0;
        this.isDynamic = isDynamic;
        this.hasManifest = false;
    }

    /**
     * Static, so one uid object is shared by every instance, and getIndexOfPeriod on any timeline
     * matches a uid taken from any other.
     */
    public static final Object placeholderUid = new Object();

    public final long durationUs;
    public final long positionUs;
    public final long periodOffsetUs;
    public final long defaultPositionUs;
    public final boolean isDynamic;
    public final boolean hasManifest;

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final PlaybackInfo getWindowWithPosition(
            int windowIndex,
            PlaybackInfo window,
            boolean setIds,
            long defaultPositionProjectionUs) {
        Preconditions2.checkElementIndex(windowIndex, 0, 1);
        boolean isDynamic = this.isDynamic;
        // The window duration comes from positionUs, while the period duration comes from
        // durationUs. With the two-argument constructor the two are equal.
        long windowDurationUs = this.positionUs;
        window.tag = null;
        window.presentationStartTimeMs = -9223372036854775807L;
        window.windowStartTimeMs = -9223372036854775807L;
        window.isDynamic = isDynamic;
        window.isLive = false;
        window.defaultPositionUs = 0L;
        window.durationUs = windowDurationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.positionInFirstPeriodUs = 0L;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Preconditions2.checkElementIndex(periodIndex, 0, 1);
        // Without setIds, the period gets a null id and uid. getIndexOfPeriod does not match that,
        // because placeholderUid.equals(null) is false, which gives -1.
        Object id = setIds ? placeholderUid : null;
        boolean hasAds = false;
        return period.set(
                /* id= */ id,
                /* uid= */ id,
                /* windowIndex= */ 0,
                durationUs,
                /* positionInWindowUs= */ 0L,
                hasAds);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return placeholderUid.equals(uid) ? 0 : -1;
    }

}
