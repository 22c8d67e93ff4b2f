/*
 * Turns media playback error callbacks into error reports on the owner. Each error callback passes
 * a fixed error-type name and the exception's message to ErrorReportingOwner.reportError. The
 * audio decoder initialization callback is not an error and reports nothing.
 */
package app.ads.client;

import android.media.MediaCodec;

/**
 * An {@link ErrorListener} implementation that reports errors to its owner.
 */
public final class ErrorForwarder implements ErrorListener {

  public final ErrorReportingOwner owner;

  public ErrorForwarder(ErrorReportingOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onCryptoError(MediaCodec.CryptoException e) {
    // The type name is a fixed string per callback, so reports can be grouped by kind; only the
    // message varies.
    ErrorReportingOwner.reportError(owner, "CryptoError", e.getMessage());
  }

  @Override
  public final void onDecoderInitializationError(VideoSize
                                                   e) {
    ErrorReportingOwner.reportError(owner, "DecoderInitializationError", e.getMessage());
  }

  @Override
  public final void onAudioTrackInitializationError(AudioInitError e) {
    ErrorReportingOwner.reportError(owner, "AudioTrackInitializationError", e.getMessage());
  }

  @Override
  public final void onAudioTrackWriteError(AudioWriteError e) {
    ErrorReportingOwner.reportError(owner, "AudioTrackWriteError", e.getMessage());
  }

  @Override
  public final void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs) {
    // Do nothing.
  }

}
