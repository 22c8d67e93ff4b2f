/*
 * Factory that, on each get, pairs the current ListenerAdapter with the current Executor in a new
 * ExecutorBound. The result goes through a non-null precondition check with the standard provider
 * message.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
  public final CacheModule module;
  public final Provider3<ListenerAdapter> listenerProvider;

  public final Provider3<Executor> executorProvider;

  public ExecutorFactory(
      CacheModule module,
      Provider3<ListenerAdapter> listenerProvider,
      Provider3<Executor> executorProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
      // The listener is fetched before the executor; both are read fresh on every call.
      ListenerAdapter listener = listenerProvider.get();
      Executor executor = executorProvider.get();
    return (ExecutorBound) Preconditions.requireNonNullWithMessage(
            new ExecutorBound<>(listener, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
