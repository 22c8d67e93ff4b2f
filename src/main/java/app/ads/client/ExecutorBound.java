/*
 * Pairs a value with the Executor it belongs to. Both fields stay mutable after construction, and
 * of is only a shorthand for the constructor.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorBound<T> {
    public T value;
    public Executor executor;

    public ExecutorBound(T t, Executor executor) {
        this.value = t;
        this.executor = executor;
    }

    public static <T> ExecutorBound<T> of(T t, Executor executor) {
        return new ExecutorBound<>(t, executor);
    }
}
