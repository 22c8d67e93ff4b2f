/*
 * Parses an entry's JSON text into a JSONObject.
 */
package app.ads.client;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    @Nullable
    public static JSONObject toJsonObject(AdRequestInfo entry) {
        try {
            return new JSONObject(entry.json);
        } catch (JSONException unused) {
            return null;
        }
    }
}
