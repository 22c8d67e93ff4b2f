/*
 * Builds RenderOptionsBundler instances asynchronously: each get() submits a task to the held
 * Config that wraps the shared TimedState in a new bundler.
 */
package app.ads.client;

public final class BrokerProviderFactory implements SignalSource<RenderOptionsBundler> {
  public final TimedState adapterSupplier;
  public final Config softUI;

  public BrokerProviderFactory(Config executor, TimedState adapterSupplier) {
    this.softUI = executor;
    this.adapterSupplier = adapterSupplier;
  }

  @Override
  public final Deferred<RenderOptionsBundler> get() {
    return this.softUI.submit(() -> new RenderOptionsBundler(this.adapterSupplier));
  }
}
