/*
 * Forwards video renderer events to a VideoEventListener by posting one task per event to a
 * Handler, so the listener runs on that handler's thread rather than the caller's. Each event gets
 * its own Runnable class, built from this dispatcher and the event's arguments. Every dispatch
 * method does nothing when no listener was given. That is also the only case in which the stored
 * handler is null, so the listener check must stay ahead of each handler.post call.
 */
package app.ads.client;

import android.os.Handler;
import android.view.Surface;

public final class EventDispatcher2 {
    public final Handler handler;
    public final VideoEventListener listener;

    public EventDispatcher2(Handler handler, VideoEventListener listener) {
        // A handler is required only when there is a listener, and it is checked with
        // Preconditions2.checkNotNull. With no listener, the handler argument is discarded and
        // stored as null.
        this.handler = listener != null ? Preconditions2.checkNotNull(handler) : null;
        this.listener = listener;
    }

    public static VideoEventListener getListener(
        EventDispatcher2 videoRendererEventDispatcher) {
        return videoRendererEventDispatcher.listener;
    }

    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
        float pixelWidthHeightRatio) {
        if (listener != null) {
            // The arguments are captured in the task now, and the listener receives them later,
            // when the handler runs the task.
            handler.post(new VideoSizeChangedTask(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
        }
    }

    public final void onRenderedFirstFrame(Surface surface) {
        if (listener != null) {
            handler.post(new SurfaceAttachTask(this, surface));
        }
    }

    public final void onInputFormatChanged(Format format) {
        if (listener != null) {
            handler.post(new EventTaskRunnable(this, format));
        }
    }

    public final void onDecoderInitialized(String decoderName, long initializedTimestampMs,
        long initializationDurationMs) {
        if (listener != null) {
            handler.post(new DeferredEventRunnable(this, decoderName, initializedTimestampMs, initializationDurationMs));
        }
    }

    public final void onDisabled(PlaybackCounters counters) {
        if (listener != null) {
            handler.post(new VideoDisabledTask(this, counters));
        }
    }

    public final void onEnabled(PlaybackCounters counters) {
        if (listener != null) {
            handler.post(new CompleteTask(this, counters));
        }
    }

    public final void onDroppedFrames(int count, long elapsedMs) {
        if (listener != null) {
            handler.post(new ScheduledNotifier(this, count, elapsedMs));
        }
    }

}
