/*
 * Supplies a new AdLifecycleObserver on every get call, built from a dispatcher fetched from the
 * injected provider at that moment, so no two calls share an observer.
 */
package app.ads.client;

public final class AdLifecycleObserverFactory implements Factory {
  public final InjectedProvider<AdLifecycleDispatcher> provider;

  public AdLifecycleObserverFactory(InjectedProvider<AdLifecycleDispatcher> arg1) {
    super();
    this.provider = arg1;
  }

  @Override
  public final Object get() {
    return new AdLifecycleObserver(provider.get());
  }

  public static AdLifecycleObserverFactory of(InjectedProvider<AdLifecycleDispatcher> arg0) {
    return new AdLifecycleObserverFactory(arg0);
  }
}
