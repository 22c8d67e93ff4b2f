/*
 * Contract for one period of media: preparation, track selection over sample queues, seeking,
 * discontinuity reads, buffer discarding and re-evaluation, and access to track groups.
 */
package app.ads.client;

/**
 * 媒体输入源
 */
public interface MediaPeriodSource extends BufferingLoader {

    @Override
    long getDurationMillis();

    long getNextLoadPositionUs();

    @Override
    boolean isExpired(long positionUs);

    long readDiscontinuity();

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags,
                      SampleQueue4[] streams, boolean[] streamResetFlags, long positionUs);

    long seekToUs(long positionUs);

    void discardBuffer(SourcePreparedListener listener, long positionUs);

    void maybePrepare();

    void reevaluateBuffer(long positionUs);

    ItemArray getTrackGroups();
}
