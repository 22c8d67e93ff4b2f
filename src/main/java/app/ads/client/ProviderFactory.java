/*
 * Supplies the NetworkConfig held by a ConfigHolder: get() reads it through provide, which throws
 * with a message instead of returning null when the holder gives none.
 */
package app.ads.client;

public final class ProviderFactory implements Provider2 {
  public final ConfigHolder delegate;

  public ProviderFactory(ConfigHolder delegate) {
    this.delegate = delegate;
  }

  public static ProviderFactory create(ConfigHolder delegate) {
    return new ProviderFactory(delegate);
  }

  public static NetworkConfig provide(ConfigHolder configHolder) {
    return NullChecks.requireNonNullWithMessage(
        configHolder.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide(delegate);
  }
}
