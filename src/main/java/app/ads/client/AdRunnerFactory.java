/*
 * Builds a new AdRunner on every get() call from a clock, a scheduled executor service, a Boolean
 * flag and the application info. Each value is read from its provider at call time and passed in
 * that order.
 */
package app.ads.client;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRunnerFactory implements Factory {
  public final InjectedProvider<Clock> clockProvider;

  public final InjectedProvider<ScheduledExecutorService> schedulerProvider;

  public final InjectedProvider<Boolean> debugProvider;

  public final InjectedProvider<ApplicationInfo> appInfoProvider;

  /**
   * Only keeps the providers; none of them is read until get().
   */
  public AdRunnerFactory(
      InjectedProvider<Clock> clockProvider,
      InjectedProvider<ScheduledExecutorService> schedulerProvider,
      InjectedProvider<Boolean> debugProvider,
      InjectedProvider<ApplicationInfo> appInfoProvider) {
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.debugProvider = debugProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public Object get() {
    return new AdRunner(
        clockProvider.get(),
        schedulerProvider.get(),
        debugProvider.get(),
        appInfoProvider.get());
  }

}
