/*
 * Decoder listener with extra callbacks for dropped frames, video size changes and the first
 * rendered frame.
 */
package app.ads.client;

import android.view.Surface;

public interface VideoEventListener2 extends DecoderEventListener {
  void onDroppedFrames(int count, long elapsedMs);
  void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
  void onRenderedFirstFrame(Surface surface);
}
