/*
 * Provider whose get() calls the wrapped ResultBundle's provide() on each call and may return
 * null.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class Dep70Factory implements Provider2 {
    public final ResultBundle delegate;

    public Dep70Factory(final ResultBundle delegate) {
        this.delegate = delegate;
    }

    @Nullable
    @Override
    public final Object get() {
        return this.delegate.provide();
    }
}
