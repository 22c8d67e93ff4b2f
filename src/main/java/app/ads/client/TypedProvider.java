/*
 * Builds instances of one type P from a TypedSpec and reports that type through getType.
 */
package app.ads.client;

public interface TypedProvider<P> {
    Class<P> getType();

    P build(TypedSpec<P> spec);
}
