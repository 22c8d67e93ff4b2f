/*
 * Builds an AppComponent on each get() call by taking one value from each of nine injected
 * providers and passing them to its constructor in a fixed order. The factory keeps only the
 * providers and no values, so every call asks all nine again. Whether that gives fresh or shared
 * objects depends on those providers.
 */
package app.ads.client;

import android.content.Context;

public final class AppComponentFactory implements Provider2 {
  public final Provider3<AdOverlayApi> connectionProvider;

  public final Provider3<AdResponseInterface> sessionProvider;

  public final Provider3<NativeAdBridge> cacheProvider;

  public final Provider3<ImpressionNotifier> syncProvider;

  public final Provider3<EventBus2> timerProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<AdRequestInfo> configProvider;

  public final Provider3<DeviceState> schedulerProvider;

  public final Provider3<ViewContext> prefsProvider;

  public AppComponentFactory(Provider3<AdOverlayApi> connectionProvider,
      Provider3<AdResponseInterface> sessionProvider,
      Provider3<NativeAdBridge> cacheProvider,
      Provider3<ImpressionNotifier> syncProvider,
      Provider3<EventBus2> timerProvider,
      Provider3<Context> contextProvider,
      Provider3<AdRequestInfo> configProvider,
      Provider3<DeviceState> schedulerProvider,
      Provider3<ViewContext> prefsProvider) {
    this.connectionProvider = connectionProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.syncProvider = syncProvider;
    this.timerProvider = timerProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked left to right in field order, so any side effects of their get()
    // calls happen in that sequence before the constructor runs.
    return new AppComponent(connectionProvider.get(), sessionProvider.get(), cacheProvider.get(), syncProvider.get(), timerProvider.get(), contextProvider.get(), configProvider.get(), schedulerProvider.get(), prefsProvider.get());
  }
}
