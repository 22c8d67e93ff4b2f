/*
 * Holds a web-view bridge and a JSON payload, and when run sends that payload to the bridge as an
 * AFMA_updateActiveView event.
 */
package app.ads.client;

import org.json.JSONObject;

public final class ActiveViewUpdateTask implements Runnable {
        public final WebViewHandle bridge;
        public final JSONObject payload;

    public ActiveViewUpdateTask(WebViewHandle bridge, JSONObject payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public final void run() {
        bridge.emit("AFMA_updateActiveView", payload);
    }
}
