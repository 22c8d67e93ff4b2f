/*
 * Casts input to String and returns an immediate Deferred holding a StringBundleWriter; other
 * types throw ClassCastException.
 */
package app.ads.client;

public final class StringInputFunction implements ResultTransform {

    public static final ResultTransform INSTANCE = new StringInputFunction();

    @Override
    public final Deferred apply(Object input) {
        final String str = (String) input;
        return Futures.immediateFuture(new StringBundleWriter(str));
    }
}
