/*
 * Provides an ExpiringCache over the injected device info signals and signals component. Its
 * duration comes from the SIGNALS_CACHE_DURATION flag in SdkConfig.
 */
package app.ads.client;

import app.ads.common.AdSignalsComponent;

public final class SessionProvider implements Factory {
  public final InjectedProvider<DeviceInfoSignals> sessionSource;
  public final InjectedProvider<AdSignalsComponent> configSource;

  public SessionProvider(
      InjectedProvider<DeviceInfoSignals> signalsProvider,
      InjectedProvider<AdSignalsComponent> componentProvider) {
    this.sessionSource = signalsProvider;
    this.configSource = componentProvider;
  }

  @Override
  public final Object get() {
    DeviceInfoSignals sessionResponseHandler = sessionSource.get();
    AdSignalsComponent arColdConfig = configSource.get();
    // The flag is read on every get call, so a changed value applies to the next cache created.
    long cacheDuration = SdkConfig.getStore().getValue(Flags.SIGNALS_CACHE_DURATION);
    return (ExpiringCache) NullChecks.requireNonNullWithMessage(
        new ExpiringCache<>(sessionResponseHandler, cacheDuration, arColdConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
