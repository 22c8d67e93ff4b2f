/*
 * Provides the injected SignalsListener wrapped in an ExecutorBound that pairs it with
 * CacheMapper.LISTENER_EXECUTOR. This ties the listener to that executor.
 */
package app.ads.client;

public final class ExecutorBoundProvider implements Factory {
  public final ListenerModule module;

  public final InjectedProvider<SignalsListener> dependencyProvider;

  public ExecutorBoundProvider(
      ListenerModule listenerModule, InjectedProvider<SignalsListener> listenerProvider) {
    this.module = listenerModule;
    this.dependencyProvider = listenerProvider;
  }

  public static ExecutorBoundProvider create(ListenerModule listenerModule, InjectedProvider<SignalsListener> listenerProvider) {
    return new ExecutorBoundProvider(listenerModule, listenerProvider);
  }

  @Override
  public final Object get() {
    SignalsListener dispatcherProvider = dependencyProvider.get();
    // Creates a new wrapper on every get call. The non-null check keeps the contract of a provides
    // method.
    return (ExecutorBound) NullChecks.requireNonNullWithMessage(
        new ExecutorBound<>(dispatcherProvider, CacheMapper.LISTENER_EXECUTOR),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
