/*
 * Merges app indexing data into a JSON result under its content_info object, logging rather than
 * propagating JSON errors.
 */
package app.ads.client;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentInfoWriter implements ValueCallback2 {
        public final JSONObject appIndexJson;

    public ContentInfoWriter(JSONObject appIndexJson) {
        this.appIndexJson = appIndexJson;
    }

    @Override
    public final void onResult(Object obj) {
        // Assumes the result is a JSONObject; any other type fails the cast before the try block.
        JSONObject json = (JSONObject) obj;
        try {
            JSONObject contentInfo = JsonUtils.getOrCreateJsonObject(json, "content_info");
            JSONObject appIndex = this.appIndexJson;
            Iterator<String> keys = appIndex.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys already present in content_info are overwritten; keys copied before a
                // JSONException stay in place.
                contentInfo.put(key, appIndex.get(key));
            }
        } catch (JSONException e) {
            AppLog.verbose("Failed putting app indexing json.");
        }
    }
}
