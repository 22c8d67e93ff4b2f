/*
 * Builds a new ManagerRegistry on every get call. The context, service listener and notification
 * hub are pulled from their providers at that moment, not when the factory is constructed.
 */
package app.ads.client;

import android.content.Context;

/**
 * Factory that creates {@link ManagerRegistry} instances from the injected providers.
 */
public final class ApiServiceFactory implements Factory {
  public final InjectedProvider<Context> contextProvider;
  public final InjectedProvider<ServiceListener> listenerProvider;
  public final InjectedProvider<NotificationHub> eventManagerProvider;

  public ApiServiceFactory(
      InjectedProvider<Context> contextProvider,
      InjectedProvider<ServiceListener> listenerProvider,
      InjectedProvider<NotificationHub> eventManagerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in argument order: context, listener, then hub.
    return new ManagerRegistry(contextProvider.get(), listenerProvider.get(), eventManagerProvider.get());
  }

}
