/*
 * Callback pair that reports whether a request succeeded, or failed with its error.
 */
package app.ads.client;

public interface CacheListener {
    void onRequestSucceeded(Request<?> request);
    void onRequestFailed(Request<?> request, RequestError<?> error);
}
