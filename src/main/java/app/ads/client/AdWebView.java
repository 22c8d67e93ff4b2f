package app.ads.client;

/**
 * Web view contract for ads: load URLs or raw data, run scripts, set a listener, expose its engine
 * and destroy it.
 */
public interface AdWebView extends JsBridgeView {
    boolean isDestroyed();

    void loadUrl(String str);

    JsEngine getEngine();

    void destroy();

    void runScript(String str);

    void setListener(AdWebViewListener listener);

    void loadData(String str);
}
