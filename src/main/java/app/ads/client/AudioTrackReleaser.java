/*
 * Releases an AudioTrack on its own thread, then opens owner's release lock from AudioRenderer;
 * the finally block opens it even if release throws.
 */
package app.ads.client;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
  public final AudioRenderer owner;
  public final AudioTrack track;

  public AudioTrackReleaser(AudioRenderer owner, AudioTrack track) {
    this.owner = owner;
    this.track = track;
  }

  @Override
  public final void run() {
    try {
      track.release();
    } finally {
      AudioRenderer.getReleaseLock(owner).open();
    }
  }
}
