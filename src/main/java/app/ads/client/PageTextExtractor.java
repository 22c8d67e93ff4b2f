/*
 * Runnable that asks a WebView for the page body text through JavaScript and sends the answer to a
 * PageTextCallback bound to this extractor, which gives it access to the collector, the listener
 * and the textOnly flag.
 */
package app.ads.client;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class PageTextExtractor implements Runnable {
    public final WebViewTextCollector bridge;
    public final WebView webView;
    public final PageTextListener listener;
    public final boolean textOnly;
    public ValueCallback<String> resultCallback;

    public PageTextExtractor(WebViewTextCollector bridge, PageTextListener listener, WebView webView, boolean textOnly) {
        this.bridge = bridge;
        this.listener = listener;
        this.webView = webView;
        this.textOnly = textOnly;
        this.resultCallback = new PageTextCallback(this);
    }

    @Override
    public void run() {
        // When JavaScript is disabled nothing runs, so the callback is never called.
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.resultCallback);
            } catch (Throwable e) {
                // Any Throwable from evaluateJavascript is turned into an empty-string result, so
                // the callback still fires once.
                this.resultCallback.onReceiveValue("");
            }
        }
    }
}
