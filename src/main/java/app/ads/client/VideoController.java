package app.ads.client;

import android.os.IInterface;

/**
 * Controls video ads.
 */
public interface VideoController extends IInterface {

    /**
     * Plays the video controlled by this VideoController.
     */
    void play();

    /**
     * Pauses the video controlled by this VideoController.
     */
    void pause();

    /**
     * Mutes or unmutes the video controlled by this VideoController.
     *
     * @param isMuted Whether or not the video should be muted.
     */
    void setMuted(boolean isMuted);

    /**
     * Checks whether the video controlled by this VideoController is muted.
     *
     * @return True if the video is muted, and false if it is not.
     */
    boolean isMuted();

    /**
     * Returns the video playback state.
     *
     * @return the playback state
     */
    int getPlaybackState();

    /**
     * Returns the duration of the video controlled by this VideoController.
     */
    float getDuration();

    /**
     * Returns the amount of time that has passed for the video that this VideoController controls.
     */
    float getCurrentTime();

    /**
     * Sets the VideoLifecycleCallbacks for this object.
     */
    void setLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks);

    /**
     * Returns the aspect ratio of the video controlled by this VideoController.
     */
    float getAspectRatio();

    /** Checks whether the video controlled by this VideoController is playing. */
    boolean isPlaying();

    /**
     * Returns the VideoLifecycleCallbacks that was set for this object.
     */
    VideoLifecycleCallbacks getLifecycleCallbacks();

    /**
     * Returns whether the ad this VideoController is associated with has video content.
     */
    boolean hasVideoContent();
}
