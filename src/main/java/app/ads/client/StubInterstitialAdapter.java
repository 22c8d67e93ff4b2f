/*
 * Interstitial adapter whose loadAd never loads an ad: it logs a message, posts a
 * StubInterstitialFailedNotifier to AdUtils.mainHandler and returns false. Only setAdListener
 * keeps state, and the static getListener exposes that listener to code outside the class. Every
 * other setter and the lifecycle calls do nothing. Every getter reports that no ad exists,
 * returning null, false or an empty Bundle.
 */
package app.ads.client;

import android.os.Bundle;
import app.dynamic.wrapper.IObjectWrapper;

/**
 * Stub used when Google Play services is unavailable; it never loads an ad.
 */
public final class StubInterstitialAdapter extends BannerAdapterBase {
    /**
     * Null until setAdListener is called; getAdListener does not return it.
     */
    public AdEventListener3 listener;

    public StubInterstitialAdapter() {
    }

    /**
     * Static route to the stored listener; throws NullPointerException for a null adapter.
     */
    public static AdEventListener3 getListener(StubInterstitialAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public final Bundle getAdMetadata() {
        // Returns a fresh empty Bundle on each call, so callers never receive null here.
        return new Bundle();
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequestParcel) {
        Logger2.logMessage("This app is using a lightweight version of the Google Mobile Ads SDK "
                + "that requires the latest Google Play services to be installed, but Google Play "
                + "services is either missing or out of date.");
        // Handler.post queues the notifier, so the failure callback runs after loadAd has returned
        // instead of inside it.
        AdUtils.mainHandler.post(new StubInterstitialFailedNotifier(this));
        // Returns false on every call, whatever the request holds.
        return false;
    }

    @Override
    public final void setAdListener(AdEventListener3 listener) {
        this.listener = listener;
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
    public final void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    /**
     * Nothing to release, since the stub holds only the listener.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        // Always false, because loadAd never starts a load.
        return false;
    }

    @Override
    public final boolean isReady() {
        // False on every call, since no ad is ever held.
        return false;
    }

    @Override
    public final void setCustomRenderedAdListener(CustomRenderedAdListener listener) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }

    @Override
    public final void setAdClickListener(AdClickListener listener) {
    }

    @Override
    public final void setAdSize(AdSize adSize) {
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setPurchaseCallback(CallbackInterface callbackInterface, String str) {
    }

    @Override
    public final AppEventListener getAppEventListener() {
        return null;
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener listener) {
    }

    @Override
    public final AdSize getAdSize() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
    }

    @Override
    public final IObjectWrapper getAdFrame() {
        return null;
    }

    @Override
    public final AdEventListener3 getAdListener() {
        // Returns null even after setAdListener has stored a listener.
        return null;
    }

    @Override
    public final void setAdUnitId(String str) {
    }

    @Override
    public final void setImpressionListener(ImpressionListener listener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    /**
     * Does nothing, because no ad is ever loaded to show.
     */
    @Override
    public final void showInterstitial() {
    }
}
