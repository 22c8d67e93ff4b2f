/*
 * Holds a muted flag and a volume level behind the instance lock, plus a static helper that reads
 * the system music stream volume as a fraction.
 */
package app.ads.client;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.Keep;

@Keep
public final class VolumeSettings {
    public boolean muted = false;
    public float volume = 1.0f;

    public static float getVolumeFraction(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0.0f;
        }

        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (max == 0) {
            return 0.0f;
        }
        // For example, 5 of a maximum 15 gives 0.333. A missing AudioManager or a maximum of zero
        // returns 0 instead of dividing by zero.
        return (float) current / max;
    }

    public final synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    public final synchronized float getVolume() {
        // A negative stored volume counts as unset and reads back as 1.0, the full-volume default.
        if (isVolumeSet()) {
            return this.volume;
        }
        return 1.0f;
    }

    public final synchronized boolean isVolumeSet() {
        return this.volume >= 0.0f;
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }
}
