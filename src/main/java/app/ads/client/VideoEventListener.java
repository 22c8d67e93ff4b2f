/*
 * Callbacks for video rendering events: decoder setup, dropped frames, the first rendered frame,
 * enable and disable with playback counters, and changes of format and size.
 */
package app.ads.client;

import android.view.Surface;

public interface VideoEventListener {

  void onDecoderInitialized(String decoderName, long initializationDurationMs, long totalDurationMs);

  void onDroppedFrames(int count, long elapsedMs);

  void onRenderedFirstFrame(Surface surface);

  void onVideoDisabled(PlaybackCounters playbackCounters);

  void onVideoEnabled(PlaybackCounters playbackCounters);

  void onVideoInputFormatChanged(Format format);

  void onVideoSizeChanged(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
