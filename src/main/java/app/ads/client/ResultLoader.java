/*
 * Attaches, at most once, the callbacks that follow a JsEngine result. The first loadOnce call
 * sets started under the lock and adds a session-end callback, then a success/failure pair. Later
 * calls return immediately.
 */
package app.ads.client;

public final class ResultLoader extends PendingResult<JsBridgeView> {
    public boolean started;
    public final Object lock = new Object();
    public final JsEngine source;

    public ResultLoader(JsEngine jsEngine) {
        this.source = jsEngine;
    }

    public static JsEngine getSource(ResultLoader resultLoader) {
        return resultLoader.source;
    }

    public final void loadOnce() {
        synchronized (this.lock) {
            if (this.started) {
                return;
            }
            this.started = true;
            then(new JsSessionEndCallback(this), new NoOpTask());
            then(new LoaderSuccessCallback(this), new LoaderFailureCallback(this));
        }
    }
}
