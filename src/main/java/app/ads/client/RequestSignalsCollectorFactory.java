/*
 * Provider that assembles a new RequestSignalsCollector on each get from eight injected providers:
 * an Executor, app settings, a latency tracker, device state, two strings, a Context and an
 * AdSignalsComponent. The static create method only forwards to the constructor. get resolves
 * every provider in field order and passes the values by position.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.util.availability.time.AdSignalsComponent;

public final class RequestSignalsCollectorFactory implements Provider2 {

  public final Provider3<Executor> executorProvider;

  public final Provider3<AppSettings> appSettingsProvider;

  public final Provider3<LatencyTracker> latencyTrackerProvider;

  public final Provider3<DeviceState> deviceStateProvider;

  /**
   * Both string providers share the type Provider3<String>, so only argument position tells them
   * apart; swapping them in the constructor or in create would still compile but would exchange
   * the two values.
   */
  public final Provider3<String> stringProvider;

  public final Provider3<String> secondStringProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<AdSignalsComponent> adSignalsComponentProvider;

  /**
   * The constructor only stores providers and resolves none of them, so building the factory
   * creates no dependency until get is called.
   */
  public RequestSignalsCollectorFactory(
      Provider3<Executor> executorProvider,
      Provider3<AppSettings> appSettingsProvider,
      Provider3<LatencyTracker> latencyTrackerProvider,
      Provider3<DeviceState> deviceStateProvider,
      Provider3<String> stringProvider,
      Provider3<String> secondStringProvider,
      Provider3<Context> contextProvider,
      Provider3<AdSignalsComponent> adSignalsComponentProvider) {
    this.executorProvider = executorProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.latencyTrackerProvider = latencyTrackerProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.stringProvider = stringProvider;
    this.secondStringProvider = secondStringProvider;
    this.contextProvider = contextProvider;
    this.adSignalsComponentProvider = adSignalsComponentProvider;
  }

  public static RequestSignalsCollectorFactory create(
      Provider3<Executor> executorProvider,
      Provider3<AppSettings> appSettingsProvider,
      Provider3<LatencyTracker> latencyTrackerProvider,
      Provider3<DeviceState> deviceStateProvider,
      Provider3<String> stringProvider,
      Provider3<String> secondStringProvider,
      Provider3<Context> contextProvider,
      Provider3<AdSignalsComponent> adSignalsComponentProvider) {
    return new RequestSignalsCollectorFactory(
        executorProvider,
        appSettingsProvider,
        latencyTrackerProvider,
        deviceStateProvider,
        stringProvider,
        secondStringProvider,
        contextProvider,
        adSignalsComponentProvider);
  }

  @Override
  public final Object get() {
    // Each call resolves all eight providers again, so each collector receives whatever instances
    // those providers return at that moment.
    return new RequestSignalsCollector(
        executorProvider.get(),
        appSettingsProvider.get(),
        latencyTrackerProvider.get(),
        deviceStateProvider.get(),
        stringProvider.get(),
        secondStringProvider.get(),
        contextProvider.get(),
        adSignalsComponentProvider.get());
  }
}
