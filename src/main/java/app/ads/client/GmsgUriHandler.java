/*
 * Forwards each URI it receives to the web view's current client, looking the client up on every
 * call; with no client the URI is only logged as an error and dropped.
 */
package app.ads.client;

import android.net.Uri;

public final class GmsgUriHandler implements UriListener {
    public final AdWebView webView;

    public GmsgUriHandler(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onUriReceived(Uri uri) {
        AdWebViewClient client = this.webView.getAdWebViewClient();
        if (client != null) {
            client.onUriReceived(uri);
        } else {
            Logger2.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
        }
    }
}
