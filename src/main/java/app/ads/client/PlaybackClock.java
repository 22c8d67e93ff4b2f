/*
 * Standalone media clock that, while started, advances a microsecond position from the device's
 * elapsed realtime, scaled by the current playback speed. setPositionUs, stop and transform fold
 * the elapsed time into basePositionUs and move the reference point, so later reads add only the
 * time since that moment. resetFrom copies the position and parameters from another Sampler.
 */
package app.ads.client;

import android.os.SystemClock;

public final class PlaybackClock implements Sampler {
    public boolean started;
    public long basePositionUs;
    public long referenceRealtimeMs;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    public final void start() {
        if (!this.started) {
            // Starting twice keeps the first reference time.
            this.referenceRealtimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    public final void stop() {
        if (this.started) {
            // Freezes the current position into the base before the clock stops advancing.
            setPositionUs(getDuration());
            this.started = false;
        }
    }

    public final void resetFrom(Sampler other) {
        setPositionUs(other.getDuration());
        this.playbackParameters = other.getDefaultValue();
    }

    public final void setPositionUs(long positionUs) {
        this.basePositionUs = positionUs;
        if (this.started) {
            this.referenceRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override // app.ads.client.Sampler
    public final PlaybackParameters transform(PlaybackParameters playbackParameters) {
        if (this.started) {
            // Time that ran at the old speed is banked before the speed changes, so it is not
            // rescaled.
            setPositionUs(getDuration());
        }
        this.playbackParameters = playbackParameters;
        return playbackParameters;
    }

    @Override // app.ads.client.Sampler
    public final long getDuration() {
        long durationUs = this.basePositionUs;
        if (this.started) {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - this.referenceRealtimeMs;
            // At normal speed a plain millisecond-to-microsecond conversion is used; any other
            // speed lets the parameters scale the elapsed milliseconds.
            if (this.playbackParameters.speed == 1.0f) {
                durationUs += MediaConstants.msToUs(elapsedSinceStartMs);
            } else {
                durationUs += this.playbackParameters.scaleUs(elapsedSinceStartMs);
            }
        }
        return durationUs;
    }

    @Override // app.ads.client.Sampler
    public final PlaybackParameters getDefaultValue() {
        return this.playbackParameters;
    }
}
