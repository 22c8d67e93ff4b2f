/*
 * Fans video playback events out to the registered `VideoListener` observers. The synchronized
 * `videoStarted` flag makes sure listeners receive `onVideoStart` before the first `onVideoPlay`.
 * After the flag is set, plays only send `onVideoPlay`. Pause and end events are sent directly and
 * leave the flag alone.
 */
package app.ads.client;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

import app.api.video.VideoListener;

public final class VideoEventDispatcher extends ListenerRegistry<VideoListener> {

    @GuardedBy("this")
    public boolean videoStarted;

    public VideoEventDispatcher(Set<ProvidedValue<VideoListener>> observers) {
        super(observers);
    }

    public final void dispatchVideoPause() {
        notifyListeners((VideoListener videoListener) -> {
            videoListener.onVideoPause();
        });
    }

    public final void dispatchVideoEnd() {
        notifyListeners((VideoListener videoListener) -> {
            videoListener.onVideoEnd();
        });
    }

    /**
     * On the first call this sends `onVideoStart` and then `onVideoPlay`; later calls send only
     * `onVideoPlay`.
     */
    public final synchronized void dispatchVideoPlay() {
        if (!videoStarted) {
            notifyListeners((VideoListener videoListener) -> {
                videoListener.onVideoStart();
            });
            videoStarted = true;
        }
        
        notifyListeners((VideoListener videoListener) -> {
            videoListener.onVideoPlay();
        });
    }

    /**
     * Always sends `onVideoStart`, even if it was already sent, and sets the flag so a later play
     * does not repeat it.
     */
    public final synchronized void dispatchVideoStart() {
        notifyListeners((VideoListener videoListener) -> {
            videoListener.onVideoStart();
        });
        videoStarted = true;
    }
}
