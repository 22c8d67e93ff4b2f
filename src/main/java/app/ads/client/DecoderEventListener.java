package app.ads.client;

import android.media.MediaCodec;

/** Listener for decoder events. */
public interface DecoderEventListener {

  /**
   * Invoked once a decoder is set up, with its name and two millisecond values.
   */
  void onDecoderInitialized(String decoderName, long timeMs, long causeMs);

  /**
   * Invoked when a decoder encounters a {@link android.media.MediaCodec.CryptoException}.
   *
   * @param e The cause of the exception.
   */
  void onCryptoError(MediaCodec.CryptoException e);

  /**
   * Invoked with the new format as a VideoSize.
   */
  void onInputFormatChanged(VideoSize format);

}
