/*
 * Declares a single no-argument callback, onClicked, for implementers to react to clicks.
 */
package app.ads.client;

public interface Callback3 {
    void onClicked();
}
