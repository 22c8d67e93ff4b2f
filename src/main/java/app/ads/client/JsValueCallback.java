/*
 * Receives a JavaScript evaluation result and passes it, cast to String, to the holder's owner
 * along with the holder's listener, WebView and textOnly flag.
 */
package app.ads.client;

import android.webkit.ValueCallback;

public final class JsValueCallback implements ValueCallback {
    public final PageTextExtractor holder;

    public JsValueCallback(PageTextExtractor holder) {
        this.holder = holder;
    }

    @Override
    public final void onReceiveValue(Object object) {
        holder.owner.onJavascriptResult(holder.listener, holder.webView, (String) object, holder.textOnly);
    }
}
