/*
 * Declares a single no-argument notification method, onReady, for implementers.
 */
package app.ads.request;

public interface Callback {
    void onReady();
}
