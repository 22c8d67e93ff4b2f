/*
 * Two-method callback for an overlay being opened and closed; neither method takes arguments.
 */
package app.ads.client;

public interface OverlayListener {
    void onOpen();
    void onClose();
}
