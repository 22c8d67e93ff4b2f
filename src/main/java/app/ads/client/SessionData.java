/*
 * Value holder for a session that exposes its version, token, signal JSON, request id and flags
 * through getters.
 */
package app.ads.client;

import org.json.JSONObject;

@KeepAnnotation
public final class SessionData {
  public final String token;
  public final JSONObject signals;
  public final String version;
  public final String requestId;
  public final boolean debugEnabled;
  public final boolean enabled;

  public SessionData(String str, RequestInfo requestInfo, String str2, JSONObject jSONObject, boolean z, boolean z2) {
    // requestInfo must be non-null, because its requestId is read at construction.
    this.requestId = requestInfo.requestId;
    this.signals = jSONObject;
    this.version = str;
    this.token = str2;
    this.debugEnabled = false;
    this.enabled = z2;
  }

  public final String getToken() {
    return this.token;
  }

  public final String getRequestId() {
    return this.requestId;
  }

  public final JSONObject getSignals() {
    return this.signals;
  }

  public final String getVersion() {
    return this.version;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }
}
