/*
 * Supplies a quality signal by passing the shared QualitySignalCallable to config.provide,
 * returning the Deferred it produces on each call.
 */
package app.ads.client;

public final class DeferredProducerProvider implements SignalSource<QualitySignal> {

  public final Config config;

  public DeferredProducerProvider(Config config) {
    this.config = config;
  }

  @Override
  public final Deferred<QualitySignal> getSignal() {
    return config.provide(QualitySignalCallable.INSTANCE);
  }
}
