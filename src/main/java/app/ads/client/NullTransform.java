/*
 * Ignores its input and returns an already completed future that holds null.
 */
package app.ads.client;

public final class NullTransform implements ResultTransform {
    public static final ResultTransform INSTANCE = new NullTransform();

    @Override
    public final ListenableFuture apply(Object ignored) {
        return Futures.immediateFuture(null);
    }
}
