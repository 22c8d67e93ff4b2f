/*
 * Flushes and releases an AudioTrack on a separate thread, then opens the sink's released signal.
 */
package app.ads.client;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends Thread {
    public final AudioTrack audioTrack;
    public final AudioSink audioSink;

    public AudioTrackReleaseThread(AudioSink audioSink, AudioTrack audioTrack) {
        this.audioSink = audioSink;
        this.audioTrack = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.audioTrack.flush();
            this.audioTrack.release();
        } finally {
            AudioSink.getReleasedSignal(this.audioSink).open();
        }
    }
}
