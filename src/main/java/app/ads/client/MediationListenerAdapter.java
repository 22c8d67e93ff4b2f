/*
 * Relays failure callbacks from banner and interstitial mediation adapters to an AdEventListener2.
 * Each failure is logged first. On the main thread the listener then receives the error code
 * produced by AdRequestMapper.mapErrorCode. On any other thread the delivery is posted to the main
 * handler as a BannerFailureTask or InterstitialFailureTask, which holds this adapter and the
 * error. A RemoteException thrown by the listener is logged and not passed on.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;

import app.ads.AdError;
import app.ads.adapter.BannerListener;
import app.ads.adapter.InterstitialListener;
import app.ads.adapter.MediationExtras;
import app.ads.adapter.ServerParameters;

@AdsSdkClass
public final class MediationListenerAdapter<NETWORK_EXTRAS extends MediationExtras, SERVER_PARAMETERS extends ServerParameters> implements BannerListener, InterstitialListener {
    public final AdEventListener2 listener;

    public MediationListenerAdapter(AdEventListener2 adEventListener2) {
        this.listener = adEventListener2;
    }

    @Override // app.ads.adapter.BannerListener
    public final void requestBannerAd(MediationBannerAdapter<?, ?> mediationBannerAdapter, AdError adError) {
        String strValueOf = String.valueOf(adError);
        // The initial capacity is the error text length plus 47, the exact length of the fixed
        // prefix, so the builder never has to grow.
        Logger2.debug(new StringBuilder(strValueOf.length() + 47).append("Adapter called onFailedToReceiveAd with error. ").append(strValueOf).toString());
        SdkConfig.getSettings();
        if (!AdUtils.isOnMainThread()) {
            Logger2.warn("#008 Must be called on the main UI thread.", null);
            // The posted task runs later on the main thread, so this method returns before the
            // listener learns of the failure.
            AdUtils.mainHandler.post(new BannerFailureTask(this, adError));
        } else {
            try {
                // Lets the compiler accept the RemoteException catch below.
                if (false) {
                    throw (RemoteException) null;
                }
                this.listener.onAdErrorCode(AdRequestMapper.mapErrorCode(adError));
            } catch (RemoteException e) {
                Logger2.warn("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // app.ads.adapter.InterstitialListener
    public final void requestInterstitialAd(MediationInterstitialAdapter<?, ?> mediationInterstitialAdapter, AdError adError) {
        String strValueOf = String.valueOf(adError);
        // This prefix is 46 characters and a period is appended at the end, so the extra capacity
        // is again 47.
        Logger2.debug(new StringBuilder(strValueOf.length() + 47).append("Adapter called onFailedToReceiveAd with error ").append(strValueOf).append(".").toString());
        SdkConfig.getSettings();
        if (!AdUtils.isOnMainThread()) {
            Logger2.warn("#008 Must be called on the main UI thread.", null);
            AdUtils.mainHandler.post(new InterstitialFailureTask(this, adError));
        } else {
            try {
                // Lets the compiler accept the RemoteException catch below.
                if (false) {
                    throw (RemoteException) null;
                }
                this.listener.onAdErrorCode(AdRequestMapper.mapErrorCode(adError));
            } catch (RemoteException e) {
                Logger2.warn("#007 Could not call remote method.", e);
            }
        }
    }

    public static AdEventListener2 getListener(MediationListenerAdapter mediationListenerAdapter) {
        return mediationListenerAdapter.listener;
    }
}
