/*
 * Builds an AdCacheController from five injected providers: context, ad config, device state,
 * event bus and dispatcher. The constructor and the static create method only store the providers,
 * so no provider is touched until get runs. Each get call resolves every provider again and
 * returns a new controller.
 */
package app.ads.client;

import android.content.Context;

public final class AdCacheControllerFactory implements Factory {
  public final InjectedProvider<Context> contextProvider;

  public final InjectedProvider<AdConfig> requestConfigProvider;

  public final InjectedProvider<DeviceState> deviceStateProvider;

  public final InjectedProvider<EventBus> eventBusProvider;

  public final InjectedProvider<EventDispatcher> dispatcherProvider;

  public AdCacheControllerFactory(
      InjectedProvider<Context> contextSource,
      InjectedProvider<AdConfig> configSource,
      InjectedProvider<DeviceState> deviceStateSource,
      InjectedProvider<EventBus> eventBusSource,
      InjectedProvider<EventDispatcher> dispatcherSource) {
    this.contextProvider = contextSource;
    this.requestConfigProvider = configSource;
    this.deviceStateProvider = deviceStateSource;
    this.eventBusProvider = eventBusSource;
    this.dispatcherProvider = dispatcherSource;
  }

  public static AdCacheControllerFactory create(
      InjectedProvider<Context> contextSource,
      InjectedProvider<AdConfig> configSource,
      InjectedProvider<DeviceState> deviceStateSource,
      InjectedProvider<EventBus> eventBusSource,
      InjectedProvider<EventDispatcher> dispatcherSource) {
    return new AdCacheControllerFactory(contextSource, configSource, deviceStateSource, eventBusSource, dispatcherSource);
  }

  /**
   * Passes the resolved values in the order of AdCacheController's constructor parameters. It
   * returns a fresh instance each time and never caches one.
   */
  @Override public final Object get() {
    return new AdCacheController(
        contextProvider.get(),
        requestConfigProvider.get(),
        deviceStateProvider.get(),
        eventBusProvider.get(),
        dispatcherProvider.get());
  }
}
