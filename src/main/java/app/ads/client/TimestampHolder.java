package app.ads.client;

/**
 * Holds a mutable time value.
 */
public final class TimestampHolder {
  /**
   * Mutable, so a callee can hand a time back through it.
   */
  public long timeUs;
}
