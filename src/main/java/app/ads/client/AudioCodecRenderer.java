/*
 * Plays decoded audio from a codec through an AudioOutput sink and supplies its own playback
 * position. Lifecycle callbacks from the base renderer are passed on to the sink: start plays it,
 * stop pauses it, and stream reset and disable reset it. processOutputBuffer initializes the sink
 * on the first decoded buffer it receives. It then hands each buffer to the sink and releases the
 * codec buffer only once the sink reports it consumed. Passthrough formats select the raw decoder
 * and configure the sink from the track format instead of the codec output.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;

import java.nio.ByteBuffer;

@TargetApi(16)
public final class AudioCodecRenderer extends CodecRenderer {
    public final AudioOutput audioSink;
    public final AudioEventListener eventListener;
    /**
     * Value returned by the sink's first initialize call and passed to every later one; zero means
     * it has not been obtained yet.
     */
    public int drainState;
    /**
     * Highest position reported so far, in microseconds; Long.MIN_VALUE after a reset, so the next
     * reading is taken as is.
     */
    public long currentOutputTimeUs;

    public AudioCodecRenderer(CodecSelector mediaCodecSelector, Handler handler, AudioEventListener audioListener) {
        this(mediaCodecSelector, null, true, handler, audioListener);
    }

    public AudioCodecRenderer(CodecSelector mediaCodecSelector, DrmManager drmManager, boolean drmEnabled, Handler handler, AudioEventListener audioListener) {
        super(mediaCodecSelector, null, true, handler, audioListener);
        eventListener = audioListener;
        drainState = 0;
        audioSink = new AudioOutput();
    }

    public static AudioEventListener getEventListener(AudioCodecRenderer renderer) {
        return renderer.eventListener;
    }

    @Override
    public final boolean providesClock() {
        return true;
    }

    @Override
    public final void onStreamReset(long j) {
        super.onStreamReset(j);
        // Data still buffered in the sink belongs to the old stream, so it is discarded and the
        // position is allowed to restart.
        audioSink.reset();
        currentOutputTimeUs = Long.MIN_VALUE;
    }

    @Override
    public final void handleMessage(int i, Object obj) throws RendererException {
        // Message type 1 carries the volume
        if (i == 1) {
            // The cast requires obj to be a Float; any other type throws ClassCastException.
            audioSink.setVolume((Float) obj);
        } else {
            super.handleMessage(i, obj);
        }
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        audioSink.play();
    }

    @Override
    public final boolean isReady() {
        // Because && binds tighter than ||, the renderer is ready while the sink still holds
        // pending data even if the codec is not; otherwise the base must be ready and the codec
        // must be in state 2.
        return audioSink.hasPendingData() || super.isReady() && getCodecState() == 2;
    }

    @Override
    public final void onStopped() {
        // Pausing the sink comes before stopping the base, the reverse of the order in onStarted.
        audioSink.pause();
        super.onStopped();
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        super.onPositionReset(j, z);
        currentOutputTimeUs = Long.MIN_VALUE;
    }

    @Override
    public final boolean isEnded() {
        // Ended only when the base has ended and the sink either has nothing pending or is no
        // longer playing, so queued audio is played out first.
        return super.isEnded() && (!audioSink.hasPendingData() || !audioSink.isPlaybackActive());
    }

    @Override
    public final void onDisabled() {
        drainState = 0;
        // The finally block makes sure the base is disabled even if resetting the sink throws.
        try {
            audioSink.reset();
        } finally {
            super.onDisabled();
        }
    }

    @Override
    public final long getPositionUs() {
        // The sink's position is preferred; Long.MIN_VALUE from it means it has none, and the base
        // position is used instead.
        long sinkPositionUs = audioSink.getCurrentPositionUs(isEnded());
        if (sinkPositionUs != Long.MIN_VALUE) {
            // Math.max keeps the reported time from going backwards: if 5000 was returned before
            // and the sink now reports 4800, 5000 is returned again.
            currentOutputTimeUs = Math.max(currentOutputTimeUs, sinkPositionUs);
        } else {
            currentOutputTimeUs = Math.max(currentOutputTimeUs, super.getPositionUs());
        }
        return currentOutputTimeUs;
    }

    @Override
    public final void configureCodec(MediaCodec mediaCodec, String str, MediaFormat mediaFormat, MediaCrypto mediaCrypto) {
        if (!"OMX.google.raw.decoder".equals(str)) {
            mediaCodec.configure(mediaFormat, null, mediaCrypto, 0);
            return;
        } else {
            // The raw decoder is configured with a raw mime type, then the original one is restored
            String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
            mediaFormat.setString(MediaFormat.KEY_MIME, "audio/raw");
            mediaCodec.configure(mediaFormat, null, mediaCrypto, 0);
            // Restoring the mime type leaves the caller's format object as it was before
            // configuration.
            mediaFormat.setString(MediaFormat.KEY_MIME, mimeType);
        }
    }

    @Override
    public final void onOutputFormatChanged(TrackOutputInfo trackInfo, MediaFormat mediaFormat) {
        String mimeType = trackInfo.mimeType;
        // For passthrough mime types the sink is configured from the track info rather than from
        // the codec's output format.
        if (AudioFormats.allowPassthrough(mimeType)) {
            audioSink.configure(trackInfo.toMediaFormat(), 0);
        } else {
            audioSink.configure(mediaFormat, 0);
        }
    }

    @Override
    public final boolean processOutputBuffer(long elapsedRealtimeUs, long j2, MediaCodec mediaCodec, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo, int i, boolean z) throws RendererException {
        // z marks a buffer to skip: it is released without rendering, counted as skipped, and the
        // sink is told the timeline has a gap.
        if (z) {
            mediaCodec.releaseOutputBuffer(i, false);
            decoderCounters.skippedOutputBufferCount++;
            audioSink.handleDiscontinuity();
            return true;
        }
        if(!audioSink.isInitialized()) {
            try {
                // The first initialize passes 0 and stores what it returns; later
                // reinitializations pass that stored value, so if the first call returns 7, every
                // later one passes 7.
                if (drainState != 0) {
                    audioSink.initialize(drainState);
                } else {
                    drainState = audioSink.initialize(0);
                }
            } catch (AudioInitException e) {
                // Errors are posted to the listener on its handler only when both exist, then
                // rethrown wrapped so the base renderer sees the failure.
                if (eventHandler != null && eventListener != null) {
                    eventHandler.post(new InitErrorTask(this, e));
                }
                throw new RendererException(e);
            }
            // onStarted may already have run before the sink was initialized, so a renderer
            // already in state 3 starts the sink at once.
            if (getState() == 3) {
                audioSink.play();
            }
        }
        try {
            int written = audioSink.handleBuffer(byteBuffer, bufferInfo.offset, bufferInfo.size, bufferInfo.presentationTimeUs);
            // Bit 1 of the result makes the position restart, so the stored position is cleared.
            if ((written &  1) != 0) {
                currentOutputTimeUs = Long.MIN_VALUE;
            }
            // Bit 2 means the buffer was fully consumed; only then is the codec buffer released
            // and counted. Returning false leaves the buffer to be offered again.
            if ((written & 2) != 0) {
                mediaCodec.releaseOutputBuffer(i, false);
                decoderCounters.renderedOutputBufferCount++;
                return true;
            }
            return false;
        } catch (AudioWriteException e2) {
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(new WriteErrorTask(this, e2));
            }
            throw new RendererException(e2);
        }
    }

    @Override
    public final boolean isCodecSupported(String codecName) {
        // A codec is accepted only if both the audio format table and the base check accept it.
        return AudioFormats.isSupported(codecName) && super.isCodecSupported(codecName);
    }

    @Override
    public final CodecInfo selectDecoder(String mimeType, boolean requiresSecureDecoder) throws CodecQueryException {
        // Passthrough mime types always get the raw decoder, and base selection is skipped.
        if (AudioFormats.allowPassthrough(mimeType)) {
            return new CodecInfo("OMX.google.raw.decoder", true);
        }
        return super.selectDecoder(mimeType, requiresSecureDecoder);
    }
}
