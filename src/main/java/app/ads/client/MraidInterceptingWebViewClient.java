/*
 * Web view client that answers requests for the MRAID bridge script with locally configured
 * content. A request from an ad web view whose file name is mraid.js gets a response built from a
 * flag-selected script. Every other request goes to the superclass interception with non-null
 * headers. When a request observer is set, it sees each ad web view request before this check.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.config.AppContainer;

import java.io.File;
import java.util.Collections;
import java.util.Map;

@ClientApi
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MraidInterceptingWebViewClient extends AdWebViewClient {

    public MraidInterceptingWebViewClient(WebViewHandle adWebView, ViewOptions adLoaderOptions, boolean isReadyControlledByWebView) {
        super(adWebView, adLoaderOptions, isReadyControlledByWebView);
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest2(WebView webView, String url, @Nullable Map<String, String> extraHeaders) {
        // Only ad web views carry the bridge, settings and config used below, so a request from
        // any other view is logged and gets null.
        if (!(webView instanceof WebViewHandle)) {
            Logger2.error("Tried to intercept request from a WebView that wasn't an AdWebView.");
            return null;
        }
        WebViewHandle adWebView = (WebViewHandle) webView;
        if (requestObserver != null) {
            requestObserver.onRequest(url, extraHeaders, 1);
        }
        // Only the part after the last slash is compared, ignoring case, so any directory prefix
        // matches, as in lib/MRAID.JS. A query string stays part of the name and prevents a match.
        String filename = new File(url).getName();

        final boolean isMraid = "mraid.js".equalsIgnoreCase(filename);
        if (!isMraid) {
            // A null header map is replaced with an empty one, so the superclass always receives a
            // map.
            Map<String, String> headers =
                    extraHeaders == null ? Collections.<String, String>emptyMap() : extraHeaders;
            return super.interceptUrl(url, headers);
        }
        if (adWebView.getMraidBridge() != null) {
            adWebView.getMraidBridge().onMraidRequested();
        }

        final String file;

        // Rewarded mode is checked before immersive, so a view that is both rewarded and immersive
        // gets the rewarded script.
        if (adWebView.getAdSettings().isRewardedMode()) {
            file = SdkConfig.getStore().get(Flags.REWARDED_MRAID_JS);
        } else if (adWebView.isImmersive()) {
            file = SdkConfig.getStore().get(Flags.IMMERSIVE_MRAID_JS);
        } else {
            file = SdkConfig.getStore().get(Flags.DEFAULT_MRAID_JS);
        }
        AppContainer.getSessionManager();
        return WebResponseFactory.createResponse(adWebView.getContext(), adWebView.getAdConfig().baseUrl, file);
    }
}
