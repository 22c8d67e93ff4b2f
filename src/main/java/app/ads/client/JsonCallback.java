/*
 * Callback pair for an operation that yields either a JSON object or an error message that may be
 * null.
 */
package app.ads.client;

import javax.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
	
	void onJsonReceived(JSONObject json);
	
	void onError(@Nullable String errMsg);
	
}
