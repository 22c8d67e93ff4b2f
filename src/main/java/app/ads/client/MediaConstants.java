/*
 * Shared media constants: a buffer size chosen by SDK level, conversions between microseconds and
 * milliseconds that pass the unset-time marker through untouched, and fixed UUIDs.
 */
package app.ads.client;

import java.util.UUID;

public final class MediaConstants {

  /**
   * Evaluated once at class load from MediaUtil.SDK_INT, giving 1020 below SDK 23 and 6396
   * otherwise.
   */
  public static final int BUFFER_SIZE = MediaUtil.SDK_INT < 23 ? 255 * 4 : 6396;

  /**
   * Converts microseconds to milliseconds. The unset time value is returned unchanged.
   *
   * @param timeUs The time in microseconds.
   * @return The time in milliseconds.
   */
  public static long usToMs(long timeUs) {
    // Division truncates toward zero, so 1999 us becomes 1 ms and -1999 us becomes -1 ms.
    return timeUs == -9223372036854775807L ? -9223372036854775807L : (timeUs / 1000);
  }

  /**
   * Converts milliseconds to microseconds. The unset time value is returned unchanged.
   *
   * @param timeMs The time in milliseconds.
   * @return The time in microseconds.
   */
  public static long msToUs(long timeMs) {
    // Inputs whose magnitude exceeds Long.MAX_VALUE / 1000 wrap around in the multiplication.
    return timeMs == -9223372036854775807L ? -9223372036854775807L : (timeMs * 1000);
  }

  /**
   * The all-zero UUID.
   */
  public static final UUID ZERO_UUID = new UUID(0L, 0L);

  public static final UUID UUID_PRIMARY = new UUID(1186680826959645954L,
          -5988876978535335093L);

  public static final UUID UUID_SECONDARY = new UUID(-1301668207276963122L,
          -6645017420763422227L);

  public static final UUID UUID_TERTIARY = new UUID(-7348484286925749626L,
          -6083546864340672619L);

}
