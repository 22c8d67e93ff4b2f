/*
 * Collects listeners and settings, then builds one InterstitialAdBinder lazily on the first loadAd
 * and attaches every stored listener to it. Each setter stores its value in a field for a binder
 * built later, and also forwards the value at once if a binder exists. The ad unit ID must be set
 * before loadAd, and show works only after a load has built the binder. RemoteException from the
 * binder is logged, never rethrown.
 */
package app.ads.client;

import app.ads.nativead.listener.AdConstants;
import app.ads.nativead.listener.AdEventListener;
import app.ads.nativead.listener.AdTagListener;
import app.ads.request.AdListener;
import app.ads.request.ServiceMarker;

import ads.rewarded.api.EmptyAdCallback;
import ads.rewarded.api.RewardedAdListener;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * インタースティシャル広告の読み込みと表示を管理する
 */
@Keep
public final class InterstitialAd {
    public final AdRequestConverter adRequestFactory;
    /**
     * Passed to the binder builder, and it receives the request's network extras after a load is
     * accepted.
     */
    public final MediationAdapterFactory callbackHolder = new MediationAdapterFactory();
    public final Context context;
    public AdListener adEventCallback;
    public EmptyAdCallback appEventListener;
    public String adUnitId;
    /**
     * Null until the first loadAd; every method that uses it checks it first or calls
     * checkAdUnitSet.
     */
    public InterstitialAdBinder ad;

    public RewardedAdListener adMetadataListener;
    public boolean immersiveMode;
    /**
     * Read only when loadAd builds the binder, where it picks AdSize.getReward() over a default
     * AdSize; changing it later has no effect on an existing binder.
     */
    public boolean showRequested;
    public ServiceMarker adMetadataCallback;
    public AdTagListener adLoadCallback;
    public RewardCallback rewardListener;
    public AdEventListener fullScreenListener;

    public InterstitialAd(Context context) {
        this(context, AdRequestConverter.DEFAULT, null);
    }

    public InterstitialAd(Context context, AdRequestConverter requestConverter, AdConstants adConstants) {
        this.context = context;
        adRequestFactory = requestConverter;

    }

    public final void loadAd(AdRequestParams2 adRequest) {
        try {
            // The binder is built once, and later loadAd calls reuse it and only issue a new
            // request.
            if (this.ad == null) {
                // Here ad is still null, so checkAdUnitSet always throws IllegalStateException,
                // and loadAd without an ad unit ID fails before anything is built.
                if (adUnitId == null) {
                    checkAdUnitSet("loadAd");
                }
                AdSize adSize = showRequested ? AdSize.getReward() : new AdSize();
                ad = new AdLoaderBuilder(SdkConfig.getMediator(), context, adSize, adUnitId, callbackHolder).build(context, false);
                // Listeners set before the first load were only stored in fields; each non-null
                // one is now wrapped in its adapter and attached to the new binder.
                if (adEventCallback != null) {
                    ad.setAdListener(new AdListenerAdapter2(adEventCallback));
                }
                if (rewardListener != null) {
                    ad.setRewardCallback(new ClickForwarder(rewardListener));
                }
                if (appEventListener != null) {
                    ad.setAppEventListener(new FinishCallbackAdapter(appEventListener));
                }
                if (fullScreenListener != null) {
                    ad.setAdEventListener(new AdEventAdapter(fullScreenListener));
                }
                if (adLoadCallback != null) {
                    ad.setAdTagListener(new CallbackAdapter(adLoadCallback));
                }
                if (adMetadataCallback != null) {
                    throw null;
                }
                if (adMetadataListener != null) {
                    ad.setAdMetadataListener(new AdListenerForwarder(adMetadataListener));
                }
                ad.setImmersiveMode(immersiveMode);
            }
            // The request is converted again on every call, and network extras go to
            // callbackHolder only when the binder returns true.
            if (ad.loadAd(AdRequestConverter.convert(context, adRequest))) {
                callbackHolder.setAdditionalParameters(adRequest.getNetworkExtrasMap());
            }
        } catch (RemoteException e) {
            // Remote failures from any step above end here, so the caller sees no exception and
            // may be left without a loaded ad.
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Returns an empty Bundle rather than null, both before any load and after a remote failure.
     */
    public final Bundle getResponseInfo() {
        try {
            if (this.ad != null) {
                return ad.getInfo();
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
        return new Bundle();
    }

    /**
     * Returns false both when no binder exists yet and when the remote call fails.
     */
    public final boolean isReady() {
        try {
            if (this.ad == null) {
                return false;
            } else {
                return ad.isReady();
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
        return false;
    }

    /**
     * Storing first means a binder built later picks up the listener, and an existing binder gets
     * it at once; passing null clears it there. The other setters follow the same pattern.
     */
    public final void setFullScreenContentCallback(AdListener adListener) {
        try {
            this.adEventCallback = adListener;
            if (ad != null) {
                ad.setAdListener(adListener != null ? new AdListenerAdapter2(adListener) : null);
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setAppEventListener(EmptyAdCallback appEventFinishedCallback) {
        try {
            appEventListener = appEventFinishedCallback;
            if (ad != null) {
                ad.setAppEventListener(appEventFinishedCallback != null ? new FinishCallbackAdapter(appEventFinishedCallback) : null);
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setImmersiveMode(boolean immersive) {
        try {
            immersiveMode = immersive;
            if (ad != null) {
                ad.setImmersiveMode(immersive);
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Only a non-null first value locks the field. A second call throws even with the same ID,
     * while setAdUnitId(null) leaves the field open, so a later setAdUnitId("x") still succeeds.
     */
    public final void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public final void setAdMetadataListener(RewardedAdListener adMetadataListener) {
        try {
            this.adMetadataListener = adMetadataListener;
            if (ad != null) {
                ad.setAdMetadataListener(adMetadataListener != null ? new AdListenerForwarder(adMetadataListener) : null);
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void show() {
        try {
            // Throws IllegalStateException if no loadAd has built a binder yet.
            checkAdUnitSet("show");
            ad.showInterstitial();
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    public final void setRewardListener(RewardCallback rewardCallback) {
        try {
            rewardListener = rewardCallback;
            if (ad != null) {
                ad.setRewardCallback(rewardCallback != null ? new ClickForwarder(rewardCallback) : null);
            }
        } catch (RemoteException e) {
            ErrorLog.logException("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Affects only a binder built by a later first loadAd.
     */
    public final void markShowRequested(boolean rewardAd) {
        showRequested = true;
    }

    public final void checkAdUnitSet(String method) {
        if (ad == null) {
            // The builder is pre-sized to the method name's length plus 63, the length of the
            // fixed text; for "show" the message reads "...InterstitialAd before show is called."
            throw new IllegalStateException(new StringBuilder(String.valueOf(method).length() + 63).append("The ad unit ID must be set on InterstitialAd before ").append(method).append(" is called.").toString());
        }
    }
}
