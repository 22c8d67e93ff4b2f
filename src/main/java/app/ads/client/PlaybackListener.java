/*
 * Callback contract for playback start, progress updates and stop.
 */
package app.ads.client;

public interface PlaybackListener {

    void onStart();

    void onProgress(int progress);

    void onStop();
}
