/*
 * WebView client for API 21 and later that routes request-based interception to the inherited
 * shouldInterceptRequest2, passing the URL as a string and the request headers.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

@SdkInternal
@TargetApi(value = 0x15)
public final class RequestInterceptingClient extends MraidInterceptingWebViewClient {

    public RequestInterceptingClient(final AdWebView webView, final RequestSignals signals, final boolean mraidEnabled) {
        super(webView, signals, mraidEnabled);
    }

    @Nullable
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning null for a request without a URL lets the WebView load the resource from the
        // network itself.
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            return shouldInterceptRequest2(webView, webResourceRequest.getUrl().toString(), webResourceRequest.getRequestHeaders());
        }
        return null;
    }
}
