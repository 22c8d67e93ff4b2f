/*
 * Wraps a SettableFuture as a one-shot value that callbacks can await. The value is completed
 * either by set with a value or by fail with a plain Exception. A PendingCountCallback is attached
 * at construction, and counterOf exposes the shared count to such helpers. Callbacks registered
 * here run through Schedulers.direct.
 */
package app.ads.client;

import java.util.concurrent.atomic.AtomicInteger;

@Keep
@Deprecated
public class DeferredValue<T> {
    public final SettableFuture<T> future;
    public final AtomicInteger count;

    public DeferredValue() {
        this.future = new SettableFuture<T>();
        this.count = new AtomicInteger(0);
        Futures.addCallback(this.future, new PendingCountCallback(this), Schedulers.direct);
    }

    public static AtomicInteger counterOf(DeferredValue value) {
        return value.count;
    }

    @Deprecated
    public final int getCount() {
        return this.count.get();
    }

    @Deprecated
    public final void fail() {
        this.future.setException(new Exception());
    }

    @Deprecated
    public final void addCallback(Callback2<T> callback, Task2 task) {
        Futures.addCallback(this.future, new ListenerCallback(this, callback, task), Schedulers.direct);
    }

    @Deprecated
    public final void set(T t) {
        this.future.set(t);
    }
}
