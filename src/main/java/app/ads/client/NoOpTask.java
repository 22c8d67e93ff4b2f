package app.ads.client;

/**
 * {@link Task2} that does nothing.
 */
public final class NoOpTask implements Task2 {
  /**
   * Running it has no effect, so it can fill any Task2 slot.
   */
  @Override
  public void run() {}
}
