/*
 * Writes the held ad ID into a JSONObject under the "ms" key, logging at verbose level instead of
 * throwing when the put fails.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdPutter implements ValueCallback2 {
  public final String adId;

  public AdIdPutter(String adId) {
    this.adId = adId;
  }

  @Override
  public void putAdId(Object context) {
    // The argument must be a JSONObject, or this cast throws ClassCastException.
    JSONObject eventJson = (JSONObject) context;

    try {
      eventJson.put("ms", adId);
    } catch (JSONException e) {
      AppLog.verboseWithError("Failed putting Ad ID.", e);
    }
  }
}
