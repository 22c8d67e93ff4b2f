/*
 * Reads one length-prefixed NAL unit from a buffer and advances the buffer past it.
 */
package app.ads.client;

public final class NalUtil {
  public static final byte[] START_CODE = {0, 0, 0, 1};

  public static byte[] readNalUnit(NalBuffer data) {
    int size = data.readLength();
    // The position is taken after the length is read, so it marks the start of the unit's payload.
    int position = data.getPosition();
    data.skip(size);
    return Bytes.buildNalUnit(data.data, position, size);
  }
}
