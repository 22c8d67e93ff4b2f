/*
 * Records an impression on the owner's ad web view when the ad reports one. Nothing happens if no
 * web view exists.
 */
package app.ads.client;

public final class ImpressionForwarder implements ImpressionListener {
    public final WebViewHandle owner;

    public ImpressionForwarder(WebViewHandle owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
        WebViewHandle handle = this.owner;
        // The web view is fetched again after the check, so it must not become null in between.
        if (handle.getAdWebView() != null) {
            handle.getAdWebView().recordImpression();
        }
    }
}
