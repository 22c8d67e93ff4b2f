/*
 * A ListenableFuture wrapper that pairs a delegate future with a tag and a name. Every Future and
 * listener call is forwarded unchanged to the delegate, so completion, cancellation and results
 * come only from it. The wrapper adds only the two getters and a toString that joins the name to
 * this wrapper's identity hash code.
 */
package app.ads.client;

import androidx.annotation.VisibleForTesting;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NamedFuture<E, V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    public final E tag;
    public final String name;

    /**
     * None of the three arguments is checked; whatever is passed, including null, is stored as
     * given.
     */
    @VisibleForTesting(otherwise = 3)
    public NamedFuture(E tag, String name, ListenableFuture<V> delegate) {
        this.tag = tag;
        this.name = name;
        this.delegate = delegate;
    }

    public final E getTag() {
        return this.tag;
    }

    @Override // app.ads.client.ListenableFuture
    public final void addListener(Runnable listener, Executor executor) {
        // The listener is attached to the delegate itself, so it runs when the delegate completes.
        this.delegate.addListener(listener, executor);
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the delegate, and the return value is the delegate's.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        int iIdentityHashCode = System.identityHashCode(this);
        // String.valueOf turns a null name into "null", so the length stays valid.
        int length = String.valueOf(str).length();
        // The extra 12 chars cover "@" plus the longest int text, 11 chars such as -2147483648.
        StringBuilder sb = new StringBuilder(length + 12);
        sb.append(str);
        sb.append("@");
        sb.append(iIdentityHashCode);
        // For a name "load" and identity hash 12345 this gives "load@12345".
        return sb.toString();
    }

    @Override // java.util.concurrent.Future
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
