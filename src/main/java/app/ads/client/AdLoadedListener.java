/*
 * When an ad finishes loading, records the user agent, the request id as a string and the slot id
 * against the context in the app container's prefs store. The constructor captures the four inputs
 * that the callback reads.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

public final class AdLoadedListener implements AdLoadListener2 {
    public final Context context;
    public final DeviceState deviceState;
    public final AdRequest adRequest;
    public final AdConfig adConfig;

    @Override
    public final void onAdLoaded() {
        AppContainer.getPrefsStore().record(this.context, this.deviceState.userAgent, this.adRequest.requestId.toString(), this.adConfig.slotId);
    }

    public AdLoadedListener(Context context, DeviceState deviceState, AdRequest adRequest, AdConfig adConfig) {
        this.context = context;
        this.deviceState = deviceState;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
    }
}
