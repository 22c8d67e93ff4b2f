/*
 * Manages one rewarded ad. loadAd builds an engine module from the shared request builder,
 * registers the callback holders as listeners on the engine's executor, and keeps the module's
 * signal holder and load future; a LoadFutureCallback handles the future's completion. The public
 * static helpers give outside code a way to store the loaded ad, clear the pending load and read
 * the shown flag. showAd needs a loaded ad and otherwise reports a show failure. The rewardedShown
 * flag gates the metadata and reward item; markRewardEarned sets it and each loadAd call clears
 * it.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdManager extends RewardedAdBase {
    public final FullScreenCallbackHolder fullScreenCallbacks = new FullScreenCallbackHolder();
    public final EngineComponent adLoaderFactory;
    @GuardedBy("this")
    public final AdConfigBuilder adRequestBuilder;
    public final RemoteCallbackHolder callbackRunner = new RemoteCallbackHolder();

    @Nullable
    public SignalBundleHolder adResponse;
    public final RewardedAdRelay adEventListener = new RewardedAdRelay();
    public final Context appContext;
    public final String adUnitId;
    /**
     * Starts false and is cleared by each loadAd; only markRewardEarned sets it, and while false
     * the metadata is empty and the reward item is null.
     */
    public boolean rewardedShown = false;
    @Nullable
    @GuardedBy("this")
    public RewardedAdImpl rewardedAd;
    @Nullable
    @GuardedBy("this")
    public ListenableFuture<RewardedAdImpl> pendingLoad;

    public RewardedAdManager(EngineComponent engine, Context context, String adUnitId) {
        AdConfigBuilder builder = new AdConfigBuilder();
        builder.experimentIds.add("new_rewarded");
        this.adRequestBuilder = builder;
        this.adLoaderFactory = engine;
        this.appContext = context;
        this.adUnitId = adUnitId;
    }

    public static RewardedAdImpl setRewardedAd(RewardedAdManager manager, RewardedAdImpl ad) {
        manager.rewardedAd = ad;
        return ad;
    }

    /**
     * Clears the pending load whatever future is passed and always returns null.
     */
    public static ListenableFuture clearPendingLoad(RewardedAdManager manager, ListenableFuture future) {
        manager.pendingLoad = null;
        return null;
    }

    public static boolean isRewardedShown(RewardedAdManager manager) {
        return manager.rewardedShown;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        RewardedAdImpl ad = this.rewardedAd;
        if (ad != null) {
            return ad.getMediationAdapterClassName();
        }
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // A new empty Bundle is returned whenever no signals are available.
        return rewardedShown && this.adResponse != null ? this.adResponse.getSignals() : new Bundle();
    }

    @Override
    public final boolean isShowing() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        return rewardedShown;
    }

    @Override
    public final synchronized void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        this.adRequestBuilder.setUserId(options.userId);
        // The user id is always applied; custom data only while the flag is enabled.
        if (SdkConfig.getStore().getBoolean(Flags.serverSideVerificationFlag).booleanValue()) {
            this.adRequestBuilder.setCustomData(options.customData);
        }
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        this.fullScreenCallbacks.setCallback(callback);
    }

    @Override
    public final void setOnAdMetadataChangedListener(OnAdMetadataChangedListener listener) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        this.fullScreenCallbacks.setMetadataListener(listener);
    }

    @Override
    public final synchronized void show(IObjectWrapper callingContext) {
        // Plain show is the non-immersive case of showAd.
        this.showAd(callingContext, false);
    }

    @Override
    public final synchronized void loadAd(AdRequestParcel adRequest, RewardedLoadCallback callback) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        this.adEventListener.setCallback(callback);
        this.rewardedShown = false;
        // With a load in flight or an ad already loaded, this call only swaps the callback and
        // clears the shown flag; no new request is made.
        if (this.pendingLoad == null) {
            if (this.rewardedAd == null) {
                AvailabilityUtils.initialize(this.appContext, adRequest.manualImpressionsEnabled);
                // Builds the request config with the rewarded ad size and this caller's request.
                AdConfig config = this.adRequestBuilder.setAdUnitId(this.adUnitId).setAdSize(AdSize.getReward()).setAdRequest(adRequest).build();
                // Every listener is registered together with the engine's executor, so its
                // callbacks are delivered through that executor.
                EngineComponent2 module = this.adLoaderFactory.getLogger().setAdRequestInfo((new AdRequestInfo2.Builder().setContext(this.appContext).setAdConfig(config)).build()).setModuleDependency((new ModuleDependency.Builder()).addFullScreenListener(this.fullScreenCallbacks, this.adLoaderFactory.getExecutor()).addAdLoadedListener(new AdLoadedForwarder(this, this.adEventListener), this.adLoaderFactory.getExecutor()).addAdRelayListener(this.adEventListener, this.adLoaderFactory.getExecutor()).addFullScreenEventListener(this.fullScreenCallbacks, this.adLoaderFactory.getExecutor()).addRemoteCallbackListener(this.callbackRunner, this.adLoaderFactory.getExecutor()).addSecondaryListener(new AppEventForwarder(), this.adLoaderFactory.getExecutor()).build()).build();
                this.adResponse = module.getSignalHolder();
                // pendingLoad stays non-null until cleared, which blocks further loads in the
                // meantime.
                this.pendingLoad = module.getLoadFuture();
                // Completion is handled on the engine executor by a LoadFutureCallback holding
                // this manager and the module.
                Futures.addCallback(this.pendingLoad, new LoadFutureCallback(this, module), this.adLoaderFactory.getExecutor());
            }
        }
    }

    @Override
    @Nullable
    public final TypedQuantityLegacy getRewardItem() {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Needs both the shown flag and a loaded ad; otherwise null.
        return !rewardedShown || this.rewardedAd == null ? null : this.rewardedAd.getReward();
    }

    @Override
    public final synchronized void showAd(IObjectWrapper callingContext, boolean immersive) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        if (this.rewardedAd == null) {
            Logger2.warn("Rewarded can not be shown before loaded");
            // Nothing is shown and the full-screen callbacks receive failure code 2.
            this.fullScreenCallbacks.notifyAdFailedToShow(2);
        } else {
            // The wrapped context must be an Activity, or the cast throws ClassCastException.
            Activity activity = (Activity) ObjectWrappers.unwrap(callingContext);
            this.rewardedAd.show(immersive, activity);
        }
    }

    public final void clearQueuedTasks() {
        this.callbackRunner.onAdEvent();
    }

    public final void markRewardEarned() {
        this.rewardedShown = true;
    }

    @Override
    public final void setImmersiveMode(ImmersiveMode mode) {
        // Each call installs a new ConditionalCallback, built from this manager and the mode, into
        // the callback runner.
        this.callbackRunner.setRemoteService(new ConditionalCallback(this, mode));
    }
}
