/*
 * A Runnable that loads a fixed HTML string into the WebView obtained from the given HtmlWebView,
 * declared as text/html in UTF-8.
 */
package app.ads.client;

public final class LoadHtmlTask2 implements Runnable {
    public final HtmlWebView webView;

    public final String html;

    public LoadHtmlTask2(HtmlWebView webView, String html) {
        this.webView = webView;
        this.html = html;
    }

    @Override
    public final void run() {
        HtmlWebView.getWebView(webView).loadData(html, "text/html", "UTF-8");
    }
}
