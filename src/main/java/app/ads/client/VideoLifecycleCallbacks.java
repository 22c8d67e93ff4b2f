package app.ads.client;

import android.os.IInterface;

/**
 * Receives video lifecycle events.
 */
public interface VideoLifecycleCallbacks extends IInterface {
    /**
     * Called when the video will start playing.
     */
    void onVideoStart();

    /**
     * Called when the video is played.
     */
    void onVideoPlay();

    /**
     * Called when the mute state of the video changes.
     *
     * @param mute whether the video is muted
     */
    void onMuteChanged(boolean mute);

    /**
     * Called when the video is paused.
     */
    void onVideoPause();

    /**
     * Called when the video ends.
     */
    void onVideoEnd();
}
