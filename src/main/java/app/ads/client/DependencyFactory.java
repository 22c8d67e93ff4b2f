/*
 * Factory that builds a new DeviceInfoSignals on each get. The executor provider is read first and
 * then the context provider, both at call time.
 */
package app.ads.client;

import android.content.Context;

public final class DependencyFactory implements Factory {
  public final Provider3<ListeningExecutor> executorProvider;

  public final Provider3<Context> contextProvider;

  public DependencyFactory(
      Provider3<ListeningExecutor> executorProvider, Provider3<Context> contextProvider) {
    this.executorProvider = executorProvider;

    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new DeviceInfoSignals(executorProvider.get(), contextProvider.get());
  }

}
