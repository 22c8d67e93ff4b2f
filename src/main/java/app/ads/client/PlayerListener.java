/*
 * Callbacks for playback state changes, errors, track changes and metadata changes, each given the
 * values its caller reports.
 */
package app.ads.client;

import sdk.mobile.android.services.ads.overlay.intent.AdSignalsComponent;

public interface PlayerListener {

    void onStateChanged(boolean playWhenReady, int playbackState);

    void onError(AdSignalsComponent error);

    void onTrackChanged(boolean reason, int trackCount, String isSuccessful);
    void onMetadataChanged(boolean reason, int trackCount, String metadame, String metadata);
}
