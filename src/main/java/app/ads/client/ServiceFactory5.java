/*
 * Builds a new ServiceImpl on every get call. It fetches an executor, a time source and a web view
 * tracker from their injected providers at that moment, so no instance is cached here.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ServiceFactory5 implements Factory {

  public final InjectedProvider<Executor> executorProvider;
  public final InjectedProvider<TimeSource> timeSourceProvider;
  public final InjectedProvider<WebViewTracker> webViewTrackerProvider;

  public ServiceFactory5(InjectedProvider<Executor> executorProvider, InjectedProvider<TimeSource> timeSourceProvider, InjectedProvider<WebViewTracker> webViewTrackerProvider) {
    this.executorProvider = executorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in executor, time source, tracker order, the same order as the
    // ServiceImpl constructor arguments.
    return new ServiceImpl(executorProvider.get(), timeSourceProvider.get(), webViewTrackerProvider.get());
  }
}
