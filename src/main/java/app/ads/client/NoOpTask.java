package app.ads.client;

/**
 * {@link Action2} that does nothing.
 */
public final class NoOpTask implements Action2 {
  /**
   * Running it has no effect, so it can fill any Action2 slot.
   */
  @Override
  public void run() {}
}
