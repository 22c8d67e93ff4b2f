/*
 * Callback that stores a JSON object under the "cache_state" key of the JSONObject it receives.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateWriter implements ValueCallback2 {
    public JSONObject cacheState;

    public CacheStateWriter(JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void onResult(Object o) {
        // The input must be a JSONObject, or the cast throws ClassCastException.
        JSONObject root = (JSONObject) o;
        try {
            // A JSONException is only logged, so the caller sees no error.
            root.put("cache_state", cacheState);
        } catch (JSONException unused) {
            AdLog.verbose("Unable to get cache_state");
        }
    }
}
