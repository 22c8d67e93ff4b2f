/*
 * Single query that reports whether playback is currently in progress.
 */
package app.ads.client;

public interface Playable {

    public boolean isPlaying();
}
