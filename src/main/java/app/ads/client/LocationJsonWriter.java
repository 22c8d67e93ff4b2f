/*
 * Adds the held location to a request JSON object as a nested "uule" object with scaled integer
 * fields. A null location leaves the request unchanged.
 */
package app.ads.client;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加地理位置到请求对象
 */
public final class LocationJsonWriter implements ValueCallback2 {
    public final Location location;

    public LocationJsonWriter(Location location) {
        this.location = location;
    }

    @Override
    public final void populate(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            Location location = this.location;
            if (location != null) {
                JSONObject jSONObject2 = new JSONObject();
                // The accuracy is multiplied by 1000 and the fix time by 1000. For example, an
                // accuracy of 12.5 becomes 12500.0.
                Float valueOf = this.location.getAccuracy() * 1000.0f;
                Long valueOf2 = ((long) this.location.getTime()) * 1000;
                // Latitude and longitude are scaled by 1e7 and truncated to long, so 37.4219983
                // becomes 374219983.
                Long valueOf3 = (long) (location.getLatitude() * 1.0E7d);
                Long valueOf4 = (long) (location.getLongitude() * 1.0E7d);
                jSONObject2.put("radius", valueOf);
                jSONObject2.put("lat", valueOf3);
                jSONObject2.put("long", valueOf4);
                jSONObject2.put("time", valueOf2);
                // The target object is touched only by this final put, so an earlier failure
                // leaves it without a partial entry.
                jSONObject.put("uule", jSONObject2);
            }
        } catch (JSONException e) {
            AdLog.verboseWithError("Failed adding location to the request JSON.", e);
        }
    }
}
