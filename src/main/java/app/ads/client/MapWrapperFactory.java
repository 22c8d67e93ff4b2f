/*
 * Builds a new MapWrapper on every get call, around the map its injected provider returns; create
 * is a static shorthand for the constructor.
 */
package app.ads.client;

import java.util.Map;

public final class MapWrapperFactory implements Factory {
  public final InjectedProvider<Map<String, WrappedValue>> provider;

  public MapWrapperFactory(InjectedProvider<Map<String, WrappedValue>> provider) {
    this.provider = provider;
  }

  public static MapWrapperFactory create(InjectedProvider<Map<String, WrappedValue>> provider) {
    return new MapWrapperFactory(provider);
  }

  @Override
  public final Object get() {
    // The provider is queried on each call, so every wrapper gets whatever map the provider yields
    // at that moment.
    return new MapWrapper(provider.get());
  }
}
