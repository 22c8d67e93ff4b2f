/*
 * Callback that receives an idle flag and the media time in milliseconds when the state changes.
 */
package app.ads.client;

public interface StateChangeListener {
    void onStateChanged(boolean idle, long mediaTimeMs);
}
