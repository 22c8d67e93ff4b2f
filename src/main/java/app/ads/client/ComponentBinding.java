/*
 * Overlay listener that passes shown and hidden events first to a delegate and then to the ad web
 * view, so the delegate sees each event before the web view does.
 */
package app.ads.client;

import app.overlay.OverlayListener;

public final class ComponentBinding implements OverlayListener {
    public OverlayListener delegate;
    public AdWebView adWebView;

    public ComponentBinding(AdWebView adWebView, OverlayListener delegate) {
        this.adWebView = adWebView;
        this.delegate = delegate;
    }

    @Override
    public final void onOverlayShown() {
        delegate.onOverlayShown();
        adWebView.notifyOverlayShown();
    }

    @Override
    public final void onOverlayHidden() {
        delegate.onOverlayHidden();
        adWebView.notifyOverlayHidden();
    }

    @Override
    public final void onPause() {}

    @Override
    public final void onResume() {}
}
