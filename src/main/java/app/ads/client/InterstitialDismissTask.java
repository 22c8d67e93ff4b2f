/*
 * Runnable that closes the web view client's overlay and then tells the overlay listener it was
 * dismissed. The listener is fetched after closing and is skipped when null.
 */
package app.ads.client;

import app.config.Overlays;

public final class InterstitialDismissTask implements Runnable {
    public final AdWebViewClient adWebViewClient;

    public InterstitialDismissTask(AdWebViewClient adWebViewClient) {
        this.adWebViewClient = adWebViewClient;
    }

    @Override
    public final void run() {
        this.adWebViewClient.overlayController.closeOverlay();
        Overlays.OverlayListener overlayListener = this.adWebViewClient.overlayController.getOverlayListener();
        if (overlayListener != null) {
            overlayListener.onOverlayDismissed();
        }
    }
}
