/*
 * Extends MediationAdRequest with getters for a request source, a map of named boolean flags, and
 * four playback or display switches.
 */
package ads.mediation;

import app.ads.nativead.model.ViewOptions;

import java.util.Map;

public interface AdFeatureFlags extends MediationAdRequest {
    ViewOptions getRequestSource();

    Map<String, Boolean> getFeatureFlags();

    boolean isMuted();

    boolean isClickable();

    boolean isSkippable();

    boolean isFullScreen();
}
