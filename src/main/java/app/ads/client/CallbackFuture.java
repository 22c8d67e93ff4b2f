/*
 * A settable future that completes with whatever value its Callback receives, so a callback-style
 * result can be awaited.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class CallbackFuture<T> extends SettableFuture<T> implements Callback<T> {
    public CallbackFuture() {
    }

    @Override
    public final void onResult(@Nullable T result) {
        super.set(result);
    }

    public CallbackFuture(CallbackFutures helper) {
        this();
    }
}
