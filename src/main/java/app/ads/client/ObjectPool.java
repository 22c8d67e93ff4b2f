/*
 * Keeps a queue of results already submitted to an executor, so callers take one without waiting
 * for it to be submitted. take tops the queue up to one entry and hands out its head. recycle
 * pushes a result back to the front, so that result is handed out next. Every method locks on the
 * pool.
 */
package app.ads.client;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool<T> {
    public final ListeningExecutor pool;
    public final Callable<T> factory;

    @GuardedBy("this")
    public final Deque<Deferred<T>> pending = new LinkedBlockingDeque<>();

    public ObjectPool(Callable<T> callable, ListeningExecutor listeningExecutor) {
        this.factory = callable;
        this.pool = listeningExecutor;
    }

    // Submits new tasks until at least count results are pending
    public final synchronized void fill(int count) {
        // Example: count 3 with 1 pending submits 2 tasks; when pending already has count or more
        // entries, nothing is submitted.
        for (int missing = count - this.pending.size(); missing > 0; missing--) {
            this.pending.add(this.pool.submit(this.factory));
        }
    }

    public final synchronized void recycle(Deferred<T> deferred) {
        this.pending.addFirst(deferred);
    }

    public final synchronized Deferred<T> take() {
        fill(1);
        // poll cannot return null here, because fill(1) ran under the same lock just before it.
        return this.pending.poll();
    }
}
