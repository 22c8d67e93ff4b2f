/*
 * Builds a Registry on each get() call from three string-keyed maps of loaders and callbacks, a
 * ViewState loader and an AdContext, each supplied by an injected provider.
 */
package app.ads.client;

import java.util.Map;

public final class RegistryFactory implements Provider2 {
  public final Provider3<Map<String, AdRequestLoader<SourceList>>> serviceMapProvider;
  public final Provider3<Map<String, AdRequestLoader<AdHandler>>> handlerMapProvider;
  public final Provider3<Map<String, ListLoadCallback<AdHandler>>> lazyHandlerMapProvider;
  public final Provider3<AdLoader<ViewState>> configProvider;
  public final Provider3<AdContext> executorProvider;

  public RegistryFactory(
      Provider3<Map<String, AdRequestLoader<SourceList>>> serviceMapProvider,
      Provider3<Map<String, AdRequestLoader<AdHandler>>> handlerMapProvider,
      Provider3<Map<String, ListLoadCallback<AdHandler>>> lazyHandlerMapProvider,
      Provider3<AdLoader<ViewState>> configProvider,
      Provider3<AdContext> executorProvider) {
    this.serviceMapProvider = serviceMapProvider;
    this.handlerMapProvider = handlerMapProvider;
    this.lazyHandlerMapProvider = lazyHandlerMapProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Four of the five arguments are resolved here, in argument order, each time get() runs; the
   * config one is left for Registry to fetch when and if it needs it.
   */
  @Override
  public final Object get() {
    // The config provider is handed over itself, not its value.
    return new Registry(
        serviceMapProvider.get(),
        handlerMapProvider.get(),
        lazyHandlerMapProvider.get(),
        configProvider,
        executorProvider.get());
  }
}
