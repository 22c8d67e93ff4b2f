/*
 * Snapshot of five capability flags read from AdFormatFlags at construction. toJson writes each
 * flag under its own key and returns null if building the JSON fails.
 */
package app.ads.client;

import org.json.JSONException;
import org.json.JSONObject;

@KeepAnnotation
public final class MraidCapabilities {
    public final boolean calendarSupported;
    public final boolean inlineVideoSupported;
    public final boolean smsSupported;
    public final boolean storePictureSupported;
    public final boolean secondCapabilitySupported;

    /**
     * The tag is ignored, so this constructor gives the same result as the one-argument form.
     */
    public MraidCapabilities(AdFormatFlags flags, CapabilitiesAccessTag tag) {
        this(flags);
    }

    public MraidCapabilities(AdFormatFlags flags) {
        this.smsSupported = AdFormatFlags.isRewardedAllowed(flags);
        this.secondCapabilitySupported = AdFormatFlags.isBannerAllowed(flags);
        this.calendarSupported = AdFormatFlags.isInterstitialAllowed(flags);
        this.storePictureSupported = AdFormatFlags.isBannerAllowed2(flags);
        this.inlineVideoSupported = AdFormatFlags.isOverlayAllowed(flags);
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject().put("sms", this.smsSupported).put("", this.secondCapabilitySupported).put("calendar", this.calendarSupported).put("storePicture", this.storePictureSupported).put("inlineVideo", this.inlineVideoSupported);
        } catch (JSONException e) {
            // The error is logged and null is returned, so callers of toJson must handle a null
            // result.
            ErrorLog.logError("Error occured while obtaining the MRAID capabilities.", e);
            return null;
        }
    }
}
