/*
 * Holds the subsample encryption layout of one sample and mirrors it into a MediaCodec.CryptoInfo
 * when TrackUtil.sdkInt is at least 16. The constructor creates the framework object and, from 24
 * up, a CryptoInfoV24 wrapper around it. configure then copies every value into the plain fields
 * and into that framework object. It must run before getFrameworkCryptoInfo's result is used.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.media.MediaCodec;

public final class CryptoInfoHolder {

  public int subSampleCount;
  public int[] clearDataSizes;
  public int[] encryptedDataSizes;
  public byte[] key;
  public byte[] iv;
  public int mode;
  public int clearBlocks;
  public int encryptedBlocks;

  public final CryptoInfoV24 cryptoInfoV24;
  public final MediaCodec.CryptoInfo cryptoInfo;

  public CryptoInfoHolder() {
    // Below 16 cryptoInfo stays null, so getFrameworkCryptoInfo returns null there and configure
    // skips the mirroring.
    cryptoInfo = TrackUtil.sdkInt >= 16 ? new MediaCodec.CryptoInfo() : null;
    cryptoInfoV24 = TrackUtil.sdkInt >= 24 ? new CryptoInfoV24(cryptoInfo, null) : null;
  }

  /**
   * The arrays are stored by reference, not copied, so later changes made by the caller show
   * through both here and in cryptoInfo.
   */
  public void configure(
      int subSampleCount,
      int[] clearDataSizes,
      int[] encryptedDataSizes,
      byte[] key,
      byte[] iv,
      int mode) {
    this.subSampleCount = subSampleCount;
    this.clearDataSizes = clearDataSizes;
    this.encryptedDataSizes = encryptedDataSizes;
    this.key = key;
    this.iv = iv;
    this.mode = mode;
    // Both pattern counts are reset to 0 on every call, so the pattern pushed at 24 and above is
    // always zero clear blocks and zero encrypted blocks.
    clearBlocks = 0;
    encryptedBlocks = 0;

    if (TrackUtil.sdkInt >= 16) {
      cryptoInfo.numSubSamples = subSampleCount;
      cryptoInfo.numBytesOfClearData = clearDataSizes;
      cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      cryptoInfo.key = key;
      cryptoInfo.iv = iv;
      cryptoInfo.mode = mode;
      if (TrackUtil.sdkInt >= 24) {
        CryptoInfoV24.setPattern(cryptoInfoV24, clearBlocks, encryptedBlocks);
      }
    }
  }

  @TargetApi(16)
  public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
    return cryptoInfo;
  }
}
