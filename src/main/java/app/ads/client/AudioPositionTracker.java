/*
 * Tracks an AudioTrack's playback position in frames and microseconds, extending the track's
 * 32-bit head counter into a 64-bit value. setAudioTrack must be called first: it stores the track
 * and its sample rate and clears the wrap and offset state. While the track plays, getPlaybackHead
 * reads the live head. After stopAt it instead extrapolates from the stop time using the sample
 * rate. getPositionUs converts the head to microseconds, and pauseTrack pauses only a track that
 * has not been stopped.
 */
package app.ads.client;

import android.media.AudioTrack;
import android.os.SystemClock;

public class AudioPositionTracker {
    public AudioTrack audioTrack;
    public boolean isPassthrough;
    public int sampleRate;
    /**
     * Frame count that the extrapolated head is capped at after stopAt.
     */
    public long stopPosition;
    /**
     * Elapsed-realtime microseconds at stopAt, or the not-stopped marker.
     */
    public long stopTimestampUs;
    /**
     * Last raw head; a smaller new reading is counted as a 32-bit wrap.
     */
    public long lastRawPosition;
    public long wrapCount;
    /**
     * Passthrough only: added to the raw head after it resets to zero while paused.
     */
    public long rawPositionOffset;
    public long positionAtStop;

    public final void pauseTrack() {
        // -9223372036854775807L marks "not stopped"
        if (this.stopTimestampUs != -9223372036854775807L) {
            return;
        }
        this.audioTrack.pause();
    }

    public void setAudioTrack(AudioTrack audioTrack, boolean isPassthrough) {
        this.audioTrack = audioTrack;
        this.isPassthrough = isPassthrough;
        this.stopTimestampUs = -9223372036854775807L;
        this.lastRawPosition = 0L;
        this.wrapCount = 0L;
        this.rawPositionOffset = 0L;
        if (audioTrack != null) {
            this.sampleRate = audioTrack.getSampleRate();
        }
    }

    /**
     * Always false here, and the two timestamp getters below throw.
     */
    public boolean hasTimestamp() {
        return false;
    }

    public long getTimestampSystemTimeUs() {
        throw new UnsupportedOperationException();
    }

    public long getTimestampPositionUs() {
        throw new UnsupportedOperationException();
    }

    public final long getPositionUs() {
        long playbackHeadPosition = getPlaybackHead();
        long rate = this.sampleRate;
        // Frames to microseconds, e.g. 96000 frames at 48000 Hz gives 2000000 us; sampleRate is
        // set only when setAudioTrack gets a non-null track.
        return (playbackHeadPosition * 1000000) / rate;
    }

    public final void stopAt(long position) {
        // The head is read before stopTimestampUs is set, because once it is set getPlaybackHead
        // extrapolates instead of reading the track.
        this.positionAtStop = getPlaybackHead();
        this.stopTimestampUs = SystemClock.elapsedRealtime() * 1000;
        this.stopPosition = position;
        this.audioTrack.stop();
    }

    public final long getPlaybackHead() {
        if (this.stopTimestampUs != -9223372036854775807L) {
            long microsPerSecond = 1000000;
            // E.g. 500000 us since stop at 48000 Hz gives 24000 frames, added to positionAtStop
            // and capped at stopPosition.
            long elapsedRealtime = ((SystemClock.elapsedRealtime() * 1000) - this.stopTimestampUs) * this.sampleRate;
            long framesSinceStop = elapsedRealtime / microsPerSecond;
            long framesAtStop = this.positionAtStop;
            return Math.min(this.stopPosition, framesSinceStop + framesAtStop);
        }
        int playState = this.audioTrack.getPlayState();
        // PLAYSTATE_STOPPED reports a head of zero.
        if (playState == 1) {
            return 0L;
        }
        // Masking treats the int head as an unsigned 32-bit count.
        long playbackHeadPosition = this.audioTrack.getPlaybackHeadPosition() & 4294967295L;
        if (this.isPassthrough) {
            // A paused passthrough head of zero takes the last raw position as its offset, so the
            // reported head does not jump back.
            if (playState == 2 && playbackHeadPosition == 0) {
                this.rawPositionOffset = this.lastRawPosition;
            }
            playbackHeadPosition += this.rawPositionOffset;
        }
        long previousPosition = this.lastRawPosition;
        // E.g. a reading of 100 after 4294967000 adds one wrap, i.e. 2^32 frames.
        if (previousPosition > playbackHeadPosition) {
            this.wrapCount++;
        }
        this.lastRawPosition = playbackHeadPosition;
        return playbackHeadPosition + (this.wrapCount << 32);
    }

    public AudioPositionTracker() {
    }
public AudioPositionTracker(AudioTrackReleaseThread audioTrackReleaseThread) {
    this();
}
}
