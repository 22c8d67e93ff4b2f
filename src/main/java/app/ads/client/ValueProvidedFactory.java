/*
 * Obtains a DefaultCacheClient from the injected provider on each get call and returns it as a
 * CacheClient, failing with the given message when it is null.
 */
package app.ads.client;

public final class ValueProvidedFactory implements Factory {
  public final CacheModule module;
  public final InjectedProvider<DefaultCacheClient> provider;


  public ValueProvidedFactory(CacheModule module, InjectedProvider<DefaultCacheClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheClient provideValue(CacheModule module, Object value) {
    // The value is cast before the null check, so an object of any other type fails with
    // ClassCastException.
    return ProviderChecks.requireNonNullWithMessage((DefaultCacheClient) value, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideValue(module, provider.get());
  }
}
