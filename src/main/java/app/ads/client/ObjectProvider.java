/*
 * Each get builds a new FetchService around the wrapped provider's current EngineComponent.
 */
package app.ads.client;

public final class ObjectProvider implements Provider2 {
  public final Provider3<EngineComponent> provider;

  public ObjectProvider(Provider3<EngineComponent> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new FetchService(provider.get());
  }
}
