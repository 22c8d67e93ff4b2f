/*
 * Writes a consent string and an IAB consent bundle into the Bundle passed to onResult, under the
 * keys consent_string and iab_consent_info.
 */
package app.ads.client;

import android.os.Bundle;

public final class ConsentBundleWriter implements ValueCallback2 {

    public final String consentString;

    public final Bundle consentInfo;

    public ConsentBundleWriter(String str, Bundle bundle) {
        this.consentString = str;
        this.consentInfo = bundle;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a Bundle; any other type fails the cast with ClassCastException.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putBundle("iab_consent_info", this.consentInfo);
    }
}
