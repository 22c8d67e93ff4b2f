/*
 * Declares a renderer reporting its track type and state and reading samples.
 */
package app.ads.client;

public interface TrackRenderer {

    int getTrackType();

    int getTrackState();

    int readSample(Format format) throws RendererException;
}
