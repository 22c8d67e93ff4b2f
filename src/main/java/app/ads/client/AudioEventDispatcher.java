package app.ads.client;

import android.os.Handler;

/** Posts audio events to a {@link MediaEventListener} on a given handler. */
public final class AudioEventDispatcher {

    public final Handler handler;
    public final MediaEventListener listener;

    /**
     * @param handler A handler for dispatching events; only kept when a listener is given.
     * @param listener The listener to which events should be dispatched, or null if nothing
     *     should be dispatched.
     */
    public AudioEventDispatcher(Handler handler, MediaEventListener listener) {
        // A handler is required only when a listener is given. Without a listener the handler is
        // dropped and may be null.
        this.handler = listener != null ? Preconditions2.checkNotNull(handler) : null;
        this.listener = listener;
    }

    public static MediaEventListener getListener(AudioEventDispatcher eventDispatcher) {
        return eventDispatcher.listener;
    }

    public void notifyAudioEnabled(PlaybackCounters counters) {
        // Each notify method checks listener first, so with no listener nothing is posted and the
        // null handler is never touched.
        if (listener != null) {
            // Posted rather than called, so the listener runs later on the handler's thread.
            handler.post(new AudioEnabledNotifier(this, counters));
        }
    }

    public void notifyAudioSessionId(int audioSessionId) {
        if (listener != null) {
            handler.post(new AudioSessionIdNotifier(this, audioSessionId));
        }
    }

    public void notifyAudioDecoderInitialized(
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        if (listener != null) {
            handler.post(
                    new AudioDecoderNotifier(this, decoderName, initializedTimestampMs, initializationDurationMs));
        }
    }

    public void notifyAudioInputFormat(Format format) {
        if (listener != null) {
            handler.post(new AudioFormatNotifier(this, format));
        }
    }

    public void notifyAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        if (listener != null) {
            handler.post(new AudioUnderrunNotifier(
                    this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }

    public void notifyAudioDisabled(PlaybackCounters counters) {
        if (listener != null) {
            handler.post(new AudioDisabledNotifier(this, counters));
        }
    }
}
