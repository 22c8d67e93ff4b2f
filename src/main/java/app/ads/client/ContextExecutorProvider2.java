/*
 * Builds a new AdExecutorImpl from a context, an executor and an ad executor, each fetched from
 * its own provider on every get call.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

/** Provider that creates {@link AdExecutorImpl} instances. */
public final class ContextExecutorProvider2 implements Provider2 {

  public final Provider3<Context> contextProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<AdExecutor> adExecutorProvider;

  public ContextExecutorProvider2(
      Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<AdExecutor> adExecutorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.adExecutorProvider = adExecutorProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so each get call asks all three providers again, and whether
    // instances are shared depends on those providers.
    return new AdExecutorImpl(
        contextProvider.get(),
        executorProvider.get(),
        adExecutorProvider.get());
  }
}
