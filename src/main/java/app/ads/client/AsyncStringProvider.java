/*
 * Each createFuture call asks ResultFutures for a new transformed future over the same source
 * future and executor. No result is kept between calls.
 */
package app.ads.client;

import java.util.concurrent.Executor;

/**
 * Transforms the pending string with {@link StringInputFunction} on the given executor.
 */
public final class AsyncStringProvider implements TaskSupplier<Object> {
    public final ResultFuture<String> stringFuture;
    public final Executor executor;

    public AsyncStringProvider(ResultFuture<String> stringFuture, Executor executor) {
        this.stringFuture = stringFuture;
        this.executor = executor;
    }

    @Override
    public final ResultFuture<Object> createFuture() {
        return ResultFutures.transform(stringFuture, StringInputFunction.INSTANCE, executor);
    }
}
