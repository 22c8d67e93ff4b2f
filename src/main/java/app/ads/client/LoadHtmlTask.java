/*
 * Runnable that loads a fixed HTML string into the WebView held by an AdWebViewWrapper.
 */
package app.ads.client;

public final class LoadHtmlTask implements Runnable {
    public final AdWebViewWrapper wrapper;
    public final String html;

    public LoadHtmlTask(AdWebViewWrapper adWebViewWrapper, String str) {
        this.wrapper = adWebViewWrapper;
        this.html = str;
    }

    /**
     * WebView methods must run on the thread that owns the view, so this task should be executed
     * there.
     */
    @Override
    public final void run() {
        AdWebViewWrapper.getWebView(this.wrapper).loadData(this.html, "text/html", "UTF-8");
    }
}
