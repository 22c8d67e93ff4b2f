/*
 * Factory that builds a new RenderInBrowserHandler around the provided TimedState on each get;
 * create is a static equivalent of the constructor.
 */
package app.ads.client;

public final class OptionsFactory implements Factory {
  public final Provider3<TimedState> provider;

  public OptionsFactory(Provider3<TimedState> provider) {
    this.provider = provider;
  }

  public static OptionsFactory create(Provider3<TimedState> provider) {
    return new OptionsFactory(provider);
  }

  @Override
  public Object get() {
    return new RenderInBrowserHandler(provider.get());
  }
}
