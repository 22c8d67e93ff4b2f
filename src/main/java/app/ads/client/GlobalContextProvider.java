/*
 * Creates a GlobalContextImpl on each get call, passing the context, the executor and the ad
 * executor in that order, each taken from an injected provider.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** Provider that creates {@link GlobalContextImpl} instances. */
public final class GlobalContextProvider implements Provider2 {

  public final Provider3<Context> contextProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<AdExecutor> adExecutorProvider;

  public GlobalContextProvider(
      Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<AdExecutor> adExecutorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.adExecutorProvider = adExecutorProvider;
  }

  @Override
  public Object get() {
    // The result is returned as Object, as Provider2's get declares, and a new instance is made on
    // every call.
    return new GlobalContextImpl(
        contextProvider.get(),
        executorProvider.get(),
        adExecutorProvider.get());
  }
}
