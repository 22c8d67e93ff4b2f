/*
 * Interface that exposes a CacheTransformer mapping one JSONObject to another.
 */
package app.ads.client;

import org.json.JSONObject;

public interface JsonTransformer {
    CacheTransformer<JSONObject, JSONObject> getJsonConverter();
}
