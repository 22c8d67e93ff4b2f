/*
 * Strategy for turning a JSONObject into a value of type T.
 */
package app.ads.client;

import org.json.JSONObject;

public interface JsonConverter<T> {
    T parse(JSONObject json);
}
