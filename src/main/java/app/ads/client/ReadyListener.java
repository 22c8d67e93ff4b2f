/*
 * Callback with one no-argument method that signals readiness.
 */
package app.ads.client;

public interface ReadyListener {
    void onReady();
}
