/*
 * Injection factory that builds a new CacheModule on each get call from three providers: config, a
 * scheduled executor and an event broadcaster. The static create method does the same as the
 * constructor.
 */
package app.ads.client;

import java.util.concurrent.ScheduledExecutorService;

public final class CacheModuleFactory implements Factory {
  public final InjectedProvider<Config> configProvider;

  public final InjectedProvider<ScheduledExecutorService> scheduledExecutorProvider;

  public final InjectedProvider<AdEventBroadcaster> broadcasterProvider;

  public CacheModuleFactory(
      InjectedProvider<Config> configProvider,
      InjectedProvider<ScheduledExecutorService> scheduledExecutorProvider,
      InjectedProvider<AdEventBroadcaster> broadcasterProvider) {
    this.configProvider = configProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked for its value at call time, not at construction. The module therefore
    // gets whatever the providers supply when it is built.
    return new CacheModule(
        configProvider.get(), scheduledExecutorProvider.get(), broadcasterProvider.get());
  }

  public static CacheModuleFactory create(
      InjectedProvider<Config> configProvider,
      InjectedProvider<ScheduledExecutorService> scheduledExecutorProvider,
      InjectedProvider<AdEventBroadcaster> broadcasterProvider) {
    return new CacheModuleFactory(
          configProvider,
          scheduledExecutorProvider,
          broadcasterProvider);
  }
}
