/*
 * Provides a shared singleton supplier whose get builds a new AdStateListener on every call and
 * caches none.
 */
package app.ads.client;

/** Supplies instances of {@code AdStateListener}. */
public final class InstanceSupplier implements Provider2 {
  public static final InstanceSupplier instance = new InstanceSupplier();

  public static InstanceSupplier getInstance() {
    return instance;
  }

  @Override
  public Object get() {
    return new AdStateListener();
  }
}
