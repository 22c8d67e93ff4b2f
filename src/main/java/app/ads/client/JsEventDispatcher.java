/*
 * Builds small JSON payloads for screen metrics, positions, sizes, readiness, state and errors,
 * and hands each to the WebViewHandle's dispatchEvent under a fixed event name for the page
 * script. Every send method catches JSONException raised while building its payload and logs it
 * rather than propagating it. The caller never sees the failure, and that event is simply not
 * sent.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

@KeepAnnotation
public class JsEventDispatcher {
    public final String action;
    /**
     * Target of every dispatch; sendError also uses it as a JsEventSink, so WebViewHandle is a
     * subtype of that type.
     */
    public final WebViewHandle jsBridge;

    /**
     * Leaves action as the empty string, which then appears as the action value in any onError
     * payload.
     */
    public JsEventDispatcher(WebViewHandle webViewHandle) {
        this(webViewHandle, "");
    }

    public JsEventDispatcher(WebViewHandle webViewHandle, String action) {
        this.jsBridge = webViewHandle;
        this.action = action;
    }

    public final void sendScreenInfoChanged(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            // A NaN or infinite density makes put throw JSONException, so no onScreenInfoChanged
            // event is sent in that case.
            JSONObject json = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", density).put("rotation", rotation);
            this.jsBridge.dispatchEvent("onScreenInfoChanged", json);
        } catch (JSONException e) {
            Logger2.error("Error occured while obtaining screen information.", e);
        }
    }

    public final void sendDefaultPosition(int x, int y, int width, int height) {
        try {
            JSONObject json = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            this.jsBridge.dispatchEvent("onDefaultPositionReceived", json);
        } catch (JSONException e) {
            Logger2.error("Error occured while dispatching default position.", e);
        }
    }

    public final void sendReadyEvent(String js) {
        try {
            JSONObject json = new JSONObject().put("js", js);
            this.jsBridge.dispatchEvent("onReadyEventReceived", json);
        } catch (JSONException e) {
            Logger2.error("Error occured while dispatching ready Event.", e);
        }
    }

    public final void sendError(String message) {
        try {
            JSONObject json = new JSONObject().put("message", message).put("action", this.action);
            JsEventSink eventSink = this.jsBridge;
            // When the bridge is null, the error payload is built but not sent.
            if (eventSink != null) {
                eventSink.dispatchEvent("onError", json);
            }
        } catch (JSONException e) {
            Logger2.error("Error occurred while dispatching error event.", e);
        }
    }

    public final void sendStateChanged(String state) {
        try {
            JSONObject json = new JSONObject().put("state", state);
            this.jsBridge.dispatchEvent("onStateChanged", json);
        } catch (JSONException e) {
            Logger2.error("Error occured while dispatching state change.", e);
        }
    }

    public final void sendSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject json = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            this.jsBridge.dispatchEvent("onSizeChanged", json);
        } catch (JSONException e) {
            Logger2.error("Error occured while dispatching size change.", e);
        }
    }
}
