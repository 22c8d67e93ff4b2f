/*
 * Provider2 whose get pulls a ScheduledExecutorService and an AdSignalsComponent from its two
 * providers on every call and builds a new DelayedTaskScheduler from them.
 */
package app.ads.client;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.util.availability.AdSignalsComponent;

public final class SignalsClientFactory implements Provider2 {
  public final Provider3<ScheduledExecutorService> scheduledExecutorProvider;
  public final Provider3<AdSignalsComponent> signalsClientProvider;

  public SignalsClientFactory(
      Provider3<ScheduledExecutorService> scheduledExecutorSource,
      Provider3<AdSignalsComponent> signalsClientSource) {
    scheduledExecutorProvider = scheduledExecutorSource;
    signalsClientProvider = signalsClientSource;
  }

  /**
   * Callable without a factory instance; the result passes through requireNonNullWithMessage with
   * the given message before it is returned.
   */
  public static DelayedTaskScheduler provideSignalsClient(
      ScheduledExecutorService scheduledExecutorService,
      AdSignalsComponent adSignalsComponent) {
    return NullChecks.requireNonNullWithMessage(new DelayedTaskScheduler(scheduledExecutorService,
            adSignalsComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideSignalsClient(scheduledExecutorProvider.get(), signalsClientProvider.get());
  }
}
