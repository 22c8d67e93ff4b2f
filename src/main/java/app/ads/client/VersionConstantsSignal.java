/*
 * Reads version constants from SdkConstants once, in the constructor. provide() returns an
 * already-completed result whose callback writes those constants under "gms_sdk_env" into the
 * JSONObject it is given.
 */
package app.ads.client;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConstantsSignal implements TaskSupplier<CacheStateTarget<JSONObject>> {
    public final JSONObject envConstants;

    public VersionConstantsSignal(Context context) {
        envConstants = SdkConstants.getVersionConstants(context);
    }

    @Override
    public final Deferred<CacheStateTarget<JSONObject>> provide() {
        return FutureHelper.immediate((CacheStateTarget<JSONObject>) (object) -> {
            try {
                object.put("gms_sdk_env", envConstants);
            } catch (JSONException e) {
                // A JSONException is logged at verbose level, and the object is left without the
                // key.
                AppLog.verbose("Failed putting version constants.");
            }
        });
    }
}
