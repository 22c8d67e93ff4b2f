/*
 * Callback contract for script events: an error message, or a named event with a JSON payload.
 */
package app.ads.client;

import org.json.JSONObject;

public interface ScriptCallback
{
    void onError(String message);
    
    void emit(String name, JSONObject data);
}
