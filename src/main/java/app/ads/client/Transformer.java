/*
 * Function that maps a value of type D to a result of type R.
 */
package app.ads.client;

public interface Transformer<D, R> {
    R apply(D d);
}
