/*
 * Cache-state callback that stores its list of ad types into a result Bundle under the key
 * "ad_types".
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesWriter implements CacheStateTarget {
    public final ArrayList adTypes;
    public AdTypesWriter(ArrayList adTypes) { this.adTypes = adTypes; }
    /**
     * The result object must be a Bundle, or the cast throws ClassCastException; the list is
     * stored as given, and a null list is stored as null.
     */
    @Override public void onResult(Object o) {
        Bundle data = (Bundle) o;
        data.putStringArrayList("ad_types", adTypes);
    }
}
