/*
 * Single-method contract for being told that an overlay was dismissed.
 */
package app.overlay;

public interface OverlayDismissListener {
    void notifyDismissed();
}
