/*
 * Injection factory that wraps the set of ResultCallback6 providers in a new
 * ResultCallbackDispatcher on every get call; create is a static shorthand for the constructor.
 */
package app.ads.client;

import java.util.Set;

public final class CacheSetFactory implements Factory {
  public final InjectedProvider<Set<ProvidedValue<ResultCallback6>>>
      provider;

  public CacheSetFactory(InjectedProvider<Set<ProvidedValue<ResultCallback6>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ResultCallbackDispatcher(provider.get());
  }

  public static CacheSetFactory create(
      InjectedProvider<Set<ProvidedValue<ResultCallback6>>> provider) {
    return new CacheSetFactory(provider);
  }
}
