package app.ads.client;

import sdk.mobile.platform.services.shared.util.AdSignalsComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SignalSource} which caches its return value for a specified duration.
 * Starts a new request after the previous one expires.
 */
public final class ExpiringCache<S extends ValueCallback2> implements SignalSource<S> {

  public final SignalSource<S> source;
  public final AtomicReference<ExpiringValue<S>> current = new AtomicReference<>();
  public final long ttlMillis;
  public final AdSignalsComponent clock;

  public ExpiringCache(final SignalSource<S> source, final long ttlMillis, final AdSignalsComponent clock) {
    this.clock = clock;
    this.source = source;
    this.ttlMillis = ttlMillis;
  }

  @Override
  public final Deferred<S> fetch() {
    ExpiringValue<S> entry = current.get();

    if (entry == null || entry.isExpired()) {
      entry = new ExpiringValue<>(source.fetch(), ttlMillis, clock);
      current.set(entry);
    }

    return entry.value;
  }
}
