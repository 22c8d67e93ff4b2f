/*
 * Implements the rewarded video ad API on top of an ad loader. loadAd builds an ad configuration
 * and a listener registry, obtains a loader component through the module's builder chain, records
 * that component's signal bundle and pending future, and attaches RewardedLoadCallback on the
 * module's executor. The static setCurrentAd and clearPendingLoad helpers let other classes store
 * the loaded ad and release the pending future. Show, pause, resume and destroy then act on the
 * stored ad. Most public entry points check for the main thread, and the synchronized ones lock
 * this instance to guard the ad, the future, the custom data builder and the immersive flag.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.common.internal.ThreadPreconditions;
import app.dynamic.ObjectWrapperHandle;
import app.dynamic.wrapper.ObjectWrappers;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedVideoAdImpl extends RewardedVideoAdStub
{

    public final AdModule adAd;
    public final Context context;
    public final AdRequestTracker adRequestTracker;
    public final RewardCallbackHolder rewardCallbacks;
    public final AppEventForwarder adEventDispatcher;
    /**
     * Set by markRewarded and reset to false by every loadAd and destroy call; getAdMetadata
     * returns signals only while it is true.
     */
    public boolean rewardEarned;
    /**
     * Signal bundle of the most recent load that reached the loader; each such loadAd replaces it,
     * and getAdMetadata reads it.
     */
    public @Nullable SignalBundleHolder currentResponse;

    /**
     * Accumulates the user ID and custom data from the public setters; loadAd then adds the ad
     * unit, the size and the request to this same builder before building.
     */
    @GuardedBy("this")
    public final AdConfigBuilder customDataStore;

    /**
     * The loaded ad, or null. loadAd clears it before starting a request, and show, pause and
     * resume do nothing while it is null.
     */
    @GuardedBy("this")
    public @Nullable RewardedAd currentAd;

    /**
     * Future of the load in flight. While it is non-null, further loadAd calls return at once, so
     * only one load runs until clearPendingLoad resets it.
     */
    @GuardedBy("this")
    public @Nullable ListenableFuture<RewardedAd> pendingLoad;

    /**
     * Passed to the ad's show call; it defaults to false.
     */
    @GuardedBy("this")
    public boolean immersiveMode;

    /**
     * Each instance creates its own trackers and an empty config builder; only the module and the
     * context come from the caller.
     */
    public RewardedVideoAdImpl
            (AdModule clickListener, Context context)
    {
        this.adRequestTracker = new AdRequestTracker();
        this.rewardCallbacks = new RewardCallbackHolder();
        this.adEventDispatcher = new AppEventForwarder();
        this.rewardEarned = false;
        this.customDataStore = new AdConfigBuilder();
        this.immersiveMode = false;
        this.adAd = clickListener;
        this.context = context;
    }

    /**
     * Stores the loaded ad on the given instance and returns it.
     */
    public static RewardedAd setCurrentAd(RewardedVideoAdImpl impl, RewardedAd ad)
    {
        impl.currentAd = ad;
        return ad;
    }

    /** Clears the pending load of the given instance; always returns null. */
    @Nullable
    public static ListenableFuture clearPendingLoad(RewardedVideoAdImpl impl,
            ListenableFuture listenableFuture)
    {
        impl.pendingLoad = null;
        return null;
    }

    public static boolean isRewardEarned(RewardedVideoAdImpl impl)
    {
        return impl.rewardEarned;
    }

    /**
     * Returns null when no ad is stored.
     */
    @Override
    public final synchronized String getMediationAdapterClassName()
    {
        RewardedAd ad = this.currentAd;

        return ad != null ? ad.getAdapterClassName() : null;
    }

    /**
     * Returns the latest signal bundle only after a reward has been earned and a load has produced
     * a response; otherwise it returns a new empty Bundle.
     */
    @Override
    public final Bundle getAdMetadata()
    {
        ThreadPreconditions.checkMainThread("getAdMetadata can only be called from the UI thread.");
        SignalBundleHolder response = this.currentResponse;
        if (rewardEarned && response != null)
        {
            return response.getSignals();
        }
        return new Bundle();
    }

    @Override
    public final void setAdMetadataListener(RewardedListener rewardedListener)
    {
        ThreadPreconditions.checkMainThread("setAdMetadataListener can only be called from the UI thread.");
        // rewardCallbacks is the metadata listener that loadAd registers, so metadata events reach
        // this listener through the wrapper.
        this.rewardCallbacks.setCallback(new ForwardingCallback2(this, rewardedListener));
    }

    @Override
    public final synchronized void setCustomData(String serializedJson)
    {
        // The flag check runs before the thread check, so with the flag off the call returns
        // quietly from any thread.
        if (!SdkConfig.getStore().getFlag(Flags.customDataFlag))
        {
            return;
        }
        ThreadPreconditions
                .checkMainThread("#008 Must be called on the main UI thread.: setCustomData");
        this.customDataStore.setCustomData(serializedJson);
    }

    @Override
    public final void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener)
    {
        ThreadPreconditions
                .checkMainThread("setRewardedVideoAdListener can only be called from the UI thread.");
        // loadAd registers adRequestTracker as the event, load and reward listener, so this
        // listener receives those callbacks, including error code 1 when the ad unit ID is
        // missing.
        this.adRequestTracker.setListener(rewardedVideoAdListener);
    }

    @Override
    public final void setRewardedAdSkuListener(ResponseCallback responseCallback)
    {
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.: setRewardedAdSkuListener");
        adRequestTracker.setSkuListener(responseCallback);
    }

    /**
     * Sets the immersive mode for this rewarded video ad.
     *
     * @param immersiveModeEnabled {@code true} to enable immersive mode.
     */
    @Override
    public final synchronized void setImmersiveMode(boolean immersiveModeEnabled)
    {
        ThreadPreconditions.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        this.immersiveMode = immersiveModeEnabled;
    }

    /**
     * Sets the user ID for this rewarded video ad.
     */
    @Override
    public final synchronized void setUserId(String userId)
    {
        ThreadPreconditions.checkMainThread("setUserId must be called on the main UI thread.");
        customDataStore.setUserId(userId);
    }

    @Override
    public final void setServerIdentifier(String serverIdentifier)
    {
    }

    @Override
    public final void pause()
    {
        // Delegates with a null context, which pauseWithContext passes on to the ad's lifecycle
        // handler.
        pauseWithContext(null);
    }

    @Override
    public final void resume()
    {
        resumeWithContext(null);
    }

    @Override
    public final boolean isLoaded()
    {
        ThreadPreconditions.checkMainThread("isLoaded must be called on the main UI thread.");
        // True only when an ad is stored and has not been destroyed; a load that is still pending
        // counts as not loaded.
        return hasReadyAd();
    }

    @Override
    public final void destroy()
    {
        destroyWithContext(null);
    }

    @Override
    public final synchronized void destroyWithContext(ObjectWrapperHandle contextWrapper)
    {
        // The metadata callback and the reward flag are cleared even when no ad is stored.
        ThreadPreconditions.checkMainThread("destroy must be called on the main UI thread.");
        this.rewardCallbacks.setCallback(null);
        this.rewardEarned = false;
        if (this.currentAd != null)
        {
            Context destroyContext = null;
            if (contextWrapper != null)
            {
                destroyContext = (Context) ObjectWrappers.unwrap(contextWrapper);
            }
            // currentAd is kept after destroy; hasReadyAd leaves it out by checking isDestroyed.
            this.currentAd.getLifecycleHandler().destroy(destroyContext);
        }
    }


    /**
     * Loads a rewarded video ad.
     *
     * @param adRequest the ad request.
     */
    @Override
    public final synchronized void loadAd(RewardResponse adRequest)
    {
        ThreadPreconditions.checkMainThread("loadAd must be called on the main UI thread.");
        // The flag is reset before any early return, so even a rejected load drops a reward earned
        // earlier.
        rewardEarned = false;
        String adUnitId = adRequest.adUnitId;
        // A missing ad unit ID is reported through the tracker as error code 1, posted to the
        // module's executor.
        if (adUnitId == null)
        {
            Logger2.error("Ad unit ID should not be null for rewarded video ad.");
            adAd.getExecutor()
                    .execute(
                            new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    adRequestTracker.reportError(1);
                                }
                            });
            return;
        }
        // A blocklisted ad unit is dropped without any callback.
        if (AdUnitBlocklist.isBlocked(adUnitId))
        {
            return;
        }
        // A load already in flight takes precedence, and this request is discarded without notice.
        if (this.pendingLoad != null)
        {
            return;
        }
        ConfigKey<Boolean> rewardedAllowReload =
                Flags.rewardedLoadFlag;
        // When a ready ad is already held, reloading requires the rewarded load flag; otherwise
        // the call returns.
        if (hasReadyAd()
                && !SdkConfig.getStore().getFlag(rewardedAllowReload))
        {
            return;
        }
        RequestLogger.logRequest(context, adRequest.adRequest.requestId);
        // The previous ad is dropped before the new request starts, so isLoaded reports false
        // until a new ad is stored.
        this.currentAd = null;
        ViewContext rewardedAdConfig =
                this.customDataStore
                        .setAdUnitId(adRequest.adUnitId)
                        .setAdSize(AdSize.getReward())
                        .setAdRequest(adRequest.adRequest)
                        .build();
        // Every listener is dispatched on the module's executor; the load listener wraps the
        // tracker together with this instance.
        ListenerRegistry2 listenerRegistry2 =
                new ListenerRegistry2.Builder()
                        .addAdEventListener(this.adRequestTracker, this.adAd.getExecutor())
                        .addLoadListener(
                                new AdLoadListenerWrapper(this, this.adRequestTracker),
                                this.adAd.getExecutor())
                        .addRewardListener(this.adRequestTracker, this.adAd.getExecutor())
                        .addMetadataListener(this.rewardCallbacks, this.adAd.getExecutor())
                        .addSecondaryListener(this.adEventDispatcher, this.adAd.getExecutor())
                        .build();
        // Both modules are set before build: the app module carries the context, the built config
        // and a null ad listener, and the network module is the listener registry.
        AdLoaderComponent adLoaderComponent =
                this.adAd
                        .getLogger()
                        .setAppModule(
                                new AdRequestInfo2.Builder()
                                        .setContext(context)
                                        .setAdConfig(rewardedAdConfig)
                                        .setAdListener(null)
                                        .build())
                        .setNetworkModule(listenerRegistry2)
                        .build();
        this.currentResponse = adLoaderComponent.getSignalBundle();
        // Once this is non-null, later loadAd calls are blocked until clearPendingLoad runs.
        this.pendingLoad = adLoaderComponent.getPendingLoad();
        // The outcome reaches RewardedLoadCallback on the module's executor; the callback holds
        // this instance and the loader component.
        Futures.addCallback(
                this.pendingLoad,
                new RewardedLoadCallback(this, adLoaderComponent),
                this.adAd.getExecutor());
    }

    /**
     * Does nothing when no ad is stored. A wrapper that does not unwrap to an Activity is treated
     * like null, so the ad is shown with a null activity.
     */
    @Override
    public final synchronized void showAdInActivity(@Nullable ObjectWrapperHandle activityContextWrapper)
    {
        ThreadPreconditions.checkMainThread("showAd must be called on the main UI thread.");
        if (this.currentAd == null)
        {
            return;
        }
        Activity showActivity = null;
        if (activityContextWrapper != null)
        {
            Object unwrapped = ObjectWrappers.unwrap(activityContextWrapper);
            if (unwrapped instanceof Activity)
            {
                showActivity = (Activity) unwrapped;
            }
        }
        this.currentAd.show(this.immersiveMode, showActivity);
    }

    /**
     * Sets the flag that getAdMetadata requires; it stays set until the next loadAd or destroy
     * call.
     */
    public final void markRewarded() {
        rewardEarned = true;
    }

    /**
     * Used by isLoaded and loadAd. loadAd already holds this lock, and Java monitors are
     * reentrant, so the nested call does not block.
     */
    public final synchronized boolean hasReadyAd()
    {
        return this.currentAd != null && !this.currentAd.isDestroyed();
    }

    public final void clearRewardCallback()
    {
        this.rewardCallbacks.clear();
    }

    /**
     * Does nothing when no ad is stored; otherwise it forwards the unwrapped context, or null for
     * a null wrapper, to the ad's lifecycle handler.
     */
    @Override
    public final synchronized void resumeWithContext(ObjectWrapperHandle contextWrapper)
    {
        ThreadPreconditions.checkMainThread("resume must be called on the main UI thread.");
        if (this.currentAd == null)
        {
            return;
        }
        Context resumeContext = null;
        if (contextWrapper != null)
        {
            resumeContext = (Context) ObjectWrappers.unwrap(contextWrapper);
        }
        this.currentAd.getLifecycleHandler().resume(resumeContext);
    }

    /**
     * Works like resumeWithContext but calls pause on the lifecycle handler.
     */
    @Override
    public final synchronized void pauseWithContext(ObjectWrapperHandle contextWrapper)
    {
        ThreadPreconditions.checkMainThread("pause must be called on the main UI thread.");
        if (this.currentAd == null)
        {
            return;
        }
        Context savedState = null;
        if (contextWrapper != null)
        {
            savedState = (Context) ObjectWrappers.unwrap(contextWrapper);
        }
        this.currentAd.getLifecycleHandler().pause(savedState);
    }

    /**
     * Passes a null wrapper, so the ad is shown without an activity.
     */
    @Override
    public final synchronized void show()
    {
        showAdInActivity(null);
    }
}
