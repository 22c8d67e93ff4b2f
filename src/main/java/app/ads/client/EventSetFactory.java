/*
 * Each get call builds a new AppLifecycleDispatcher from the overlay-event provider set that the
 * injected provider returns at that moment, with no caching between calls. create is a static
 * shorthand for the constructor.
 */
package app.ads.client;

import app.overlay.OverlayEvent;

import java.util.Set;

public final class EventSetFactory implements Factory<AppLifecycleDispatcher> {


  public final InjectedProvider<Set<ProvidedValue<OverlayEvent>>> provider;

  public EventSetFactory(InjectedProvider<Set<ProvidedValue<OverlayEvent>>> provider) {
    this.provider = provider;
  }

  @Override
  public final AppLifecycleDispatcher get() {
    return new AppLifecycleDispatcher(provider.get());
  }

  public static EventSetFactory create(
      InjectedProvider<Set<ProvidedValue<OverlayEvent>>> provider) {
    return new EventSetFactory(provider);
  }

}
