/*
 * Creates a new ExecutorContext on each get call from the app config, executor and context that
 * the three providers return at that moment, not at construction.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorContextFactory implements app.ads.client.Provider2 {

  public final Provider3<AppConfig> configProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<Context> contextProvider;

  public ExecutorContextFactory(
      Provider3<AppConfig> configProvider,
      Provider3<Executor> executorProvider,
      Provider3<Context> contextProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ExecutorContext(
        configProvider.get(), executorProvider.get(), contextProvider.get());
  }
}
