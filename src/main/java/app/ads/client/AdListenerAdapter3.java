/*
 * Relays rewarded-video mediation callbacks to the four dispatchers passed to the constructor,
 * each handled callback making one call on one of them. The IObjectWrapper argument is never read,
 * so every callback behaves the same whatever ad object it reports. onSignal is the only callback
 * that passes data on: its AdSettings goes to videoListener unchanged.
 */
package app.ads.client;

import android.os.Bundle;

import app.dynamic.wrapper.IObjectWrapper;

public final class AdListenerAdapter3 extends MediationRewardedVideoAdListenerStub {
    public final AppLifecycleDispatcher adListener;
    public final EventBus2 clickListener;
    public final AdLifecycleDispatcher impressionListener;
    public final AdListenerBroadcaster videoListener;

    /**
     * Stores the dispatchers without null checks, so a null one fails with NullPointerException
     * only when a callback that uses it arrives.
     */
    public AdListenerAdapter3(MediationAdapterHost Adsglobal,
                              AppLifecycleDispatcher appLifecycleDispatcher,
                              EventBus2 eventBus2,
                              AdLifecycleDispatcher adLifecycleDispatcher,
                              AdListenerBroadcaster adListenerBroadcaster) {
        this.adListener = appLifecycleDispatcher;
        this.clickListener = eventBus2;
        this.impressionListener = adLifecycleDispatcher;
        this.videoListener = adListenerBroadcaster;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        
    }

    @Override
    public final void onInitialized(IObjectWrapper iObjectWrapper) {
        this.adListener.dispatchInitialized();
    }

    @Override
    public final void onStatusChanged(IObjectWrapper iObjectWrapper, int i) {
        
    }

    @Override
    public final void onLoaded(IObjectWrapper iObjectWrapper) {
        // A completed load reaches videoListener as onStop.
        this.videoListener.onStop();
    }

    @Override
    public final void onLoadFailed(IObjectWrapper iObjectWrapper, int i) {
        
    }

    @Override
    public final void onClicked(IObjectWrapper iObjectWrapper) {
        
    }

    @Override
    public final void onClosed(IObjectWrapper iObjectWrapper) {
        // Closing is reported through impressionListener's left-application dispatch, while
        // onLeftApplication below goes through adListener instead.
        this.impressionListener.dispatchAdLeftApplication();
    }

    @Override
    public final void onImpression(IObjectWrapper iObjectWrapper) {
        
    }

    @Override
    public final void onOpened(IObjectWrapper iObjectWrapper) {
        this.impressionListener.dispatchAdClicked();
    }

    @Override
    public final void onLeftApplication(IObjectWrapper iObjectWrapper) {
        this.adListener.dispatchLeftApplication();
    }

    @Override
    public final void onSignal(IObjectWrapper iObjectWrapper, AdSettings AdsNativeAds) {
        this.videoListener.onEvent(AdsNativeAds);
    }

    @Override
    public final void onRewarded(IObjectWrapper iObjectWrapper) {
        this.clickListener.onAdClicked();
    }
}
