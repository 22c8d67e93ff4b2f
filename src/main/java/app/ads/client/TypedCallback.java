/*
 * Callback that receives one result whose type is bounded by ExpiryCheck.
 */
package app.ads.client;

public interface TypedCallback<T extends ExpiryCheck> {
    void onResult(T t);
}
