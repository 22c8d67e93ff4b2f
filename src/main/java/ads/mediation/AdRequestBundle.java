/*
 * Pairs an ad format with a Bundle of extras, storing both references exactly as passed.
 */
package ads.mediation;

import app.ads.request.AdFormat;

import android.os.Bundle;

public class AdRequestBundle {
    public final AdFormat adRequest;
    public final Bundle extras;

    public AdRequestBundle(AdFormat adFormat, Bundle bundle) {
        this.adRequest = adFormat;
        this.extras = bundle;
    }
}
