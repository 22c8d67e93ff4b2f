/*
 * Contract for a source of media samples split into tracks: callers enable tracks, load or buffer
 * toward a position, read per-track data into a format holder and decoder buffer, seek and finally
 * release.
 */
package app.ads.client;

import java.io.IOException;

public interface SampleStream {
    int getTrackCount();

    boolean continueLoading(long positionUs) throws IOException;

    long getBufferedPositionUs();

    TrackGroup2 getTrackGroup(int index);

    int readData(int index, long positionUs, FormatHolder formatHolder, DecoderInputBuffer buffer, boolean requireFormat) throws IOException;

    void enableTrack(int track, long timeUs);

    void seekTo(long positionMs);

    void release();

    boolean continueBuffering(long positionUs) throws IOException;

    void disableTrack(int i);
}
