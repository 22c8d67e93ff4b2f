/*
 * When run after a delay, rejects a JS engine that has not reached state 1 and schedules its web
 * view for destruction.
 */
package app.ads.client;

public final class LoadTimeoutTask implements Runnable {
    public final JsEngineLoader engineLoader;
    public final JsEngine engine;
    public final AdWebView webView;

    public LoadTimeoutTask(JsEngineLoader engineLoader, JsEngine engine, AdWebView webView) {
        this.engineLoader = engineLoader;
        this.engine = engine;
        this.webView = webView;
    }

    @Override
    public final void run() {
        JsEngineLoader engineLoader = this.engineLoader;
        JsEngine engine = this.engine;
        AdWebView webView = this.webView;
        // Holding the loader's lock stops the state check and the rejection from interleaving with
        // other code that uses that lock. States -1 and 1 leave everything as it is; any other
        // state, such as 0, is rejected and the view is destroyed on Schedulers.executor.
        synchronized (JsEngineLoader.getLock(engineLoader)) {
            if (engine.getState() != -1) {
                if (engine.getState() == 1) {
                    return;
                }
                engine.reject();
                Schedulers.executor.execute(DestroyTask.create(webView));
                AdLog.verbose("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
