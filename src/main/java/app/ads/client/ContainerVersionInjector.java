/*
 * Stateless callback that writes a fixed container_version number into the sdk_env object of the
 * JSON payload it receives; callers share one INSTANCE.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements ValueCallback2 {
    public static final ValueCallback2 INSTANCE = new ContainerVersionInjector();

    public ContainerVersionInjector() {
    }

    @Override
    public void onResult(Object obj) {
        // If sdk_env is missing, a JSONException is thrown and ignored, leaving the payload
        // unchanged.
        try {
            ((JSONObject) obj).getJSONObject("sdk_env").put("container_version", 12451009);
        } catch (JSONException e) {
        }
    }
}
