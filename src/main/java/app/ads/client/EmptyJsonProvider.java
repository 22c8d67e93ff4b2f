/*
 * Ignores the context and returns a new, empty JSON object on every call.
 */
package app.ads.client;

import android.content.Context;

import org.json.JSONObject;

@KeepAnnotation
public final class EmptyJsonProvider implements JsonInfoProvider {
  public EmptyJsonProvider() { }

  @Override
  public final JSONObject create(Context context) {
    return new JSONObject();
  }
}
