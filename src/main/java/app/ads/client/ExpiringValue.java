/*
 * Pairs a future value with an expiry time fixed once at construction, as the clock's elapsed
 * realtime plus the time to live in milliseconds.
 */
package app.ads.client;

import sdk.mobile.android.services.common.util.Clock;

public final class ExpiringValue<S extends ValueCallback2> {
    public final ListenableFuture<S> value;
    public final Clock clock;
    public final long expiresAtMs;
    public ExpiringValue(ListenableFuture<S> value, long ttlMs, Clock clock) {
        this.value = value;
        this.clock = clock;
        this.expiresAtMs = this.clock.elapsedRealtime() + ttlMs;
    }

    public boolean isExpired() {
        // Strictly after: created at 1000 with a ttl of 500, the value counts as expired only once
        // the clock passes 1500.
        return expiresAtMs < clock.elapsedRealtime();
    }
}
