/*
 * Deprecated MediationExtras implementation that keeps named values in a public HashMap; getExtra
 * returns null for any key never stored.
 */
package renbezo.sdk.ads.api.core.mediation.extras;

import app.ads.adapter.MediationExtras;

import java.util.HashMap;

@Deprecated
public final class ExtrasHolder implements MediationExtras {

    public final HashMap<String, Object> extras = new HashMap<>();

    public final Object getExtra(String str) {
        return this.extras.get(str);
    }
}
