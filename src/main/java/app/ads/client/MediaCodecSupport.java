/*
 * Answers codec queries directly from MediaCodecList with no caching, and never asks for probing
 * to be skipped. isAvcSupported decides from the MIME type alone and returns true exactly for
 * "video/avc".
 */
package app.ads.client;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Implements {@link CodecProbe} using {@link android.media.MediaCodecList}. */
public final class MediaCodecSupport implements CodecProbe {

  @Override
  public boolean shouldSkipCodecProbe() {
    return false;
  }

  @Override
  public boolean isAvcSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    return "video/avc".equals(mimeType);
  }

  @Override
  public int getCodecCount() {
    return MediaCodecList.getCodecCount();
  }

  @Override
  public MediaCodecInfo getCodecInfoAt(int index) {
    return MediaCodecList.getCodecInfoAt(index);
  }
}
