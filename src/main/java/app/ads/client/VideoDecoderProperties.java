/*
 * Callback that writes a map of video decoder properties into a JSON object under the key
 * "video_decoders". The map goes through the session manager's toJson.
 */
package app.ads.client;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppContainer;

public final class VideoDecoderProperties implements ValueCallback2 {
    public final Map<String, Object> properties;

    public VideoDecoderProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    @Override // app.ads.client.ValueCallback2
    public final void writeTo(Object target) {
        // The target must be a JSONObject; any other type throws ClassCastException, which is not
        // caught.
        JSONObject json = (JSONObject) target;
        try {
            json.put("video_decoders", AppContainer.getSessionManager().toJson(this.properties));
        } catch (JSONException e) {
            String strValueOf = String.valueOf(e.getMessage());
            // If the exception has no message, only the fixed prefix is logged.
            AdLog.verbose(strValueOf.length() != 0 ? "Could not encode video decoder properties: ".concat(strValueOf) : new String("Could not encode video decoder properties: "));
        }
    }
}
