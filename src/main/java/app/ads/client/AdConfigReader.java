/*
 * Read-only view over an AdRequest: three getters return its banner, interstitial and native
 * enabled flags, and toJson yields null in this class.
 */
package app.ads.client;

import org.json.JSONObject;

public class AdConfigReader {
    public final AdRequest adConfig;

    public AdConfigReader(AdRequest adConfig) {
        // There is no null check, so a null adConfig fails only when a getter is first called.
        this.adConfig = adConfig;
    }

    public boolean isBannerEnabled() {
        return adConfig.bannerEnabled;
    }

    public boolean isInterstitialEnabled() {
        return adConfig.interstitialEnabled;
    }

    public boolean isNativeEnabled() {
        return adConfig.nativeEnabled;
    }

    // Base implementation has no JSON form; subclasses may provide one
    public JSONObject toJson() {
        return null;
    }
}
