/*
 * Defines a callback that receives a single result value of type T.
 */
package app.ads.client;

public interface ValueCallback2<T> {
    void onResult(T result);
}
