/*
 * Builds a new AdDispatcher on every get() call, reading the reporter, config and context from
 * their providers at that moment and passing them in that order. The static create() only wraps
 * the constructor.
 */
package app.ads.client;

import android.content.Context;

public final class AdDispatcherFactory implements Factory {
  public final InjectedProvider<AdReporter> reporterProvider;

  public final InjectedProvider<Config> configProvider;

  public final InjectedProvider<Context> contextProvider;

  public AdDispatcherFactory(
      InjectedProvider<AdReporter> reporterProvider,
      InjectedProvider<Config> configProvider,
      InjectedProvider<Context> contextProvider) {
    this.reporterProvider = reporterProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The providers are read here rather than in the constructor, so each call gets whatever the
    // providers return at call time.
    return new AdDispatcher(
        reporterProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static AdDispatcherFactory create(
      InjectedProvider<AdReporter> reporterProvider,
      InjectedProvider<Config> configProvider,
      InjectedProvider<Context> contextProvider) {
    return new AdDispatcherFactory(reporterProvider,
        configProvider,
        contextProvider);
  }
}
