/*
 * Rewarded-video adapter whose loadAd never loads an ad: it logs a message and queues a
 * StubRewardedFailedNotifier on AdUtils.mainHandler. Only setRewardedVideoListener keeps state,
 * and the static getListener exposes that listener. Every other setter and the pause, resume, show
 * and destroy calls do nothing, and isLoaded is always false.
 */
package app.ads.client;

import android.os.Bundle;
import app.dynamic.wrapper.IObjectWrapper;

/**
 * Stub used when Google Play services is unavailable; it never loads an ad.
 */
public final class StubRewardedAdapter extends InterstitialAdapterBase {
    /**
     * Null until setRewardedVideoListener is called; a later call replaces it.
     */
    public RewardedVideoListener listener;

    public StubRewardedAdapter() {
    }

    /**
     * Static accessor for the stored listener; throws NullPointerException for a null adapter.
     */
    public static RewardedVideoListener getListener(StubRewardedAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public final Bundle getAdMetadata() {
        // Returns a new empty Bundle rather than null.
        return new Bundle();
    }

    @Override
    public final void setRewardedVideoListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public final void loadAd(RewardResponse rewardResponse) {
        Logger2.logMessage("This app is using a lightweight version of the Google Mobile Ads SDK "
                + "that requires the latest Google Play services to be installed, but Google Play "
                + "services is either missing or out of date.");
        // Unlike the interstitial stub, this loadAd returns nothing, so the failure reaches the
        // caller only through the queued notifier.
        AdUtils.mainHandler.post(new StubRewardedFailedNotifier(this));
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener listener) {
    }

    @Override
    public final boolean isLoaded() {
        // False on every call, since loadAd never completes a load.
        return false;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pauseWith(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void setRewardCallback(RewardCallback callback) {
    }

    @Override
    public final void resumeWith(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void destroyWith(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void setServerData(String str) {
    }

    @Override
    public final void showWith(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void show() {
    }
}
