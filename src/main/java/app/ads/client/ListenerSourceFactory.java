/*
 * On each get(), takes the current ListenerSource from its provider and wraps it with
 * CacheMapper.INSTANCE in a new ProvidedValue. The ProvidedValue is passed through the non-null
 * check and returned as a raw type. The static create() only wraps the constructor.
 */
package app.ads.client;

public final class ListenerSourceFactory implements Factory {

  public final Module module;

  public final InjectedProvider<ListenerSource> listenerSourceProvider;

  public ListenerSourceFactory(
      Module module, InjectedProvider<ListenerSource> listenerSourceProvider) {
    this.module = module;
    this.listenerSourceProvider = listenerSourceProvider;
  }

  @Override
  public Object get() {
    ListenerSource listenerSource = listenerSourceProvider.get();
    return (ProvidedValue) NullChecks.requireNonNullWithMessage(new ProvidedValue<>(listenerSource,
                CacheMapper.INSTANCE), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ListenerSourceFactory create(
      Module module, InjectedProvider<ListenerSource> listenerSourceProvider) {
    return new ListenerSourceFactory(module, listenerSourceProvider);
  }
}
