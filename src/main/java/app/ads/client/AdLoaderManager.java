/*
 * Drives a single ad load and holds the ad it produces. loadAd merges the request into the stored
 * request config and registers the listener wrappers as modules. It then builds a request
 * component from the runtime's network client and keeps its signal future. AdLoaderCallback
 * receives that future's result on callbackExecutor. The static clearLoadingFuture and
 * setCurrentAd helpers write back into this manager, while pause, resume and destroy forward to
 * the current ad's web view. The state shared between these paths is guarded by this, and most
 * entry points assert that they run on the main thread.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

import sdk.mobile.platform.services.common.util.Preconditions;
import app.dynamic.wrapper.IObjectWrapper;

public final class AdLoaderManager extends BannerAdapterBase {

    public final EngineComponent adRuntime;

    /**
     * Starts with the ad size and unit id given to the constructor and collects later setter
     * values; each loadAd builds its AdConfig from this plus the request.
     */
    @GuardedBy("this")
    public final RequestConfigHolder requestConfig;

    /**
     * Captured once from adRuntime in the constructor; the load callback is delivered on it.
     */
    public final Executor callbackExecutor;

    public final AdListenerWrapper adListenerWrapper;


    public final Context context;


    /**
     * Null before the first load and reset to null at the start of each load; filled through
     * setCurrentAd.
     */
    @Nullable
    @GuardedBy("this")
    public SignalData currentAd;

    /**
     * Registered as the app event module in loadAd, so app events reach whatever listener it
     * currently holds.
     */
    public final AppEventForwarder appEventListenerHolder = new AppEventForwarder();

    /**
     * Registered for ad events, clicks and impressions, and receives the paid event listener.
     */
    public final AdMetadataHolder adMetadataHolder = new AdMetadataHolder();


    @Nullable
    @GuardedBy("this")
    public CustomRenderedAdListener customRenderedAdListener;

    /**
     * Non-null from the moment loadAd starts a load until clearLoadingFuture runs, even after the
     * future has completed.
     */
    @Nullable
    @GuardedBy("this")

    public ListenableFuture<SignalData> loadingFuture;

    /**
     * Read only when an interstitial is shown, and passed on to it.
     */
    @GuardedBy("this")
    public boolean immersiveMode = false;

    public AdLoaderManager(
            EngineComponent adRuntime,

            Context context,

            AdSize adSize,

            String adUnitId) {
        this.adRuntime = adRuntime;

        this.requestConfig = new RequestConfigHolder();
        this.adListenerWrapper = new AdListenerWrapper();
        // Both values stay in the config for every later load, because loadAd never resets them.
        requestConfig.setAdSize(adSize).setAdUnitId(adUnitId);
        this.callbackExecutor = adRuntime.getExecutor();
        this.context = context;
    }

    /** Clears the pending load future of the given manager. */
    public static ListenableFuture clearLoadingFuture(AdLoaderManager manager, ListenableFuture future) {
        manager.loadingFuture = null;
        return null;
    }

    /** Stores the loaded ad on the given manager and returns it. */
    public static SignalData setCurrentAd(AdLoaderManager manager, SignalData ad) {
        manager.currentAd = ad;
        return ad;
    }

    @Override
    public final synchronized void destroy() {
        // Destroys only the web view; currentAd stays set, so hasActiveAd then depends on the ad's
        // own isDestroyed flag.
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");

        if (currentAd != null) {
            currentAd.getWebView().destroyWebView(null);
        }
    }

    @Override

    public final Bundle getAdMetadata() {
        Preconditions.checkMainThread("getAdMetadata must be called on the main UI thread.");
        return new Bundle();
    }

    @Override

    public final synchronized String getAdUnitId() {
        return requestConfig.getAdUnitId();
    }

    @Override

    public final synchronized String getMediationAdapterClassName() {
        // With no loaded ad there is nothing to name, so null is returned.
        AdapterWrapper adapterWrapper = this.currentAd;
        if (adapterWrapper == null) {
            return null;
        }
        return adapterWrapper.getAdapterClassName();
    }

    @Override

    public final synchronized String getMediationAdapterName() {
        AdapterWrapper adapterWrapper = this.currentAd;
        if (adapterWrapper == null) {
            return null;
        }
        return adapterWrapper.resolveClassName();
    }

    @Override

    public final synchronized boolean isLoading() {
        Future future = this.loadingFuture;
        // True only while a future exists and has not finished. For example, a finished future
        // that has not yet been cleared gives false here, yet loadAd still refuses a new load.
        return (future == null || future.isDone()) ? false : true;
    }

    @Override
    public final synchronized boolean isReady() {
        Preconditions.checkMainThread("isLoaded must be called on the main UI thread.");
        // Ready means a current ad exists and has not been destroyed.
        return hasActiveAd();
    }

    @Override
    public final synchronized void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
        if (this.currentAd != null) {
            this.currentAd.getWebView().pauseWebView(null);
        }
    }

    @Override
    public final synchronized void resume() {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
        if (this.currentAd != null) {
            this.currentAd.getWebView().resumeWebView(null);
        }
    }

    @Override
    public final void setAdListener(AdEventListener3 listener) {
        Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
        this.adListenerWrapper.setAdListener(listener);
    }

    @Override
    public final void setAdMetadataListener(RewardedListener listener) {
        Preconditions.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {
        Preconditions.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");
        this.requestConfig.setManualImpressionsEnabled(enabled);
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListener listener) {
        this.adMetadataHolder.setOnPaidEventListener(listener);
    }

    @Override
    public final synchronized void setCorrelationIdProvider(CorrelationIdProvider provider) {
        Preconditions.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");
        this.requestConfig.setCorrelationIdProvider(provider);
    }

    @Override
    public final synchronized void setImageParcel(ImageParcel imageParcel) {
        this.requestConfig.setImageParcel(imageParcel);
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersive) {
        Preconditions.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = immersive;
    }

    @Override
    public final synchronized void setOnCustomRenderedAdLoadedListener(CustomRenderedAdListener listener) {
        Preconditions.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
        this.customRenderedAdListener = listener;
    }

    @Override
    public final synchronized void showInterstitial() {
        Preconditions.checkMainThread("showInterstitial must be called on the main UI thread.");
        // The ad is read once into a local; nothing is shown when there is none or when the ad
        // reports that it cannot show an interstitial.
        SignalData adapter = this.currentAd;
        if (adapter == null) {
            return;
        }
        if (adapter.canShowInterstitial()) {
            this.currentAd.showInterstitial(this.immersiveMode);
        }
    }

    @Override
    public final void setUserId(String userId) {

    }

    @Override
    public final AdEventListener3 getAdListener() {
        return this.adListenerWrapper.getAdListener();
    }

    @Override
    public final void setAppEventListener(AdapterCallback listener) {
        Preconditions.checkMainThread("setAppEventListener must be called on the main UI thread.");
        this.appEventListenerHolder.setAppEventListener(listener);
    }

    @Override
    public final AdapterCallback getAppEventListener() {
        return this.appEventListenerHolder.getAppEventListener();
    }

    @Override

    public final VideoController getVideoController() {

        return null;
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {

    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel adRequestParcel) {
        Preconditions.checkMainThread("loadAd must be called on the main UI thread.");


        // A second request is rejected while the previous future is still stored, whether or not
        // it has completed.
        if (this.loadingFuture != null) {
            return false;
        }

        // A loaded, undestroyed ad also blocks a new load; the caller gets false and nothing
        // changes.
        if (hasActiveAd()) {
            return false;
        }

        AvailabilityChecker.checkAvailability(this.context, adRequestParcel.manualImpressionsEnabled);


        // The old ad is dropped only after both guards have passed, so a rejected call leaves it
        // in place.
        this.currentAd = null;

        // Merges this request into the shared config, so settings such as the ad size and unit id
        // carry over.
        AdConfig adConfig = requestConfig.fromAdRequest(adRequestParcel).build();

        ModuleDependency.Builder modulesBuilder = new ModuleDependency.Builder();


        // These three registrations go on the same builder that the adListenerWrapper and
        // app-event registrations are added to below, so the built module holds all of them.
        if (adMetadataHolder != null) {
            modulesBuilder
                    .addAdEventListener(this.adMetadataHolder, this.adRuntime.getExecutor())
                    .addAdClickListener(this.adMetadataHolder, this.adRuntime.getExecutor())
                    .addAdImpressionListener(this.adMetadataHolder, this.adRuntime.getExecutor());
        }

        AdRequestInfo2 callback = new AdRequestInfo2.Builder()
                .setContext(context)
                .setAdConfig(adConfig)
                .build();
        Extras extras = new Extras(customRenderedAdListener);

        // The callback, options and extras must all be set before build, because the builder
        // checks them there.
        OverlayFactory client = adRuntime
                .getNetworkClient()
                .setCallback(callback)
                .setOptions(modulesBuilder
                        .addAdEventListener(adListenerWrapper, this.adRuntime.getExecutor())
                        .addAdClickListener(adListenerWrapper, this.adRuntime.getExecutor())
                        .addAdImpressionListener(adListenerWrapper, this.adRuntime.getExecutor())
                        .addAdLoadListener(adListenerWrapper, this.adRuntime.getExecutor())
                        .addAppEventListener(appEventListenerHolder, this.adRuntime.getExecutor())
                        .build())
                .setExtras(extras)
                .build();

        // Stored before the callback is attached, so isLoading and the guards above already see a
        // load in progress.
        loadingFuture = client.getSignalFuture();

        // AdLoaderCallback gets both this manager and the client, and runs on callbackExecutor.
        Futures.addCallback(loadingFuture, new AdLoaderCallback(this, client), callbackExecutor);
        return true;

    }

    @Override
    public final void setAdSize(AdSize adSize) {

    }

    @Override
    public final void setAdClickListener(AdClickListener listener) {

    }

    @Override
    public final void setOtherListener(OtherListener listener) {

    }

    @Override
    public final void setCallbackInterface(CallbackInterface callbackInterface, String value) {

    }

    @Override
    public final void setMediationUnitId(String unitId) {

    }

    @Override

    public final IObjectWrapper getWebViewWrapper() {
        return null;
    }

    @Override

    public final AdSize getAdSize() {
        return null;
    }

    @Override
    public final void stopLoading() {

    }

    @Override
    public final void destroyAd() {

    }

    /**
     * Synchronized like the other readers of currentAd; destroyed ads count as absent.
     */
    public final synchronized boolean hasActiveAd() {
        return this.currentAd != null && !this.currentAd.isDestroyed();
    }


}
