/*
 * Callback run when the user asks to close an overlay, as CloseButtonLayout does on a click.
 */
package app.overlay;

public interface OnCloseListener {
    void onClose();
}
