/*
 * Forwards load results to a single RewardedAdLoadCallback that can be replaced at any time. Every
 * method synchronizes on the instance, so setting the callback and notifying it never interleave;
 * when no callback is set, notifications are dropped.
 */
package app.ads.client;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdRelay
        implements AdLoadErrorCallback, AdLoadedCallback {

    @GuardedBy("this")
    public RewardedAdLoadCallback callback;

    public final synchronized void setCallback(RewardedAdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports the given state to the callback as a load failure code; a RemoteException is logged
     * rather than thrown, so the caller carries on.
     */
    @Override
    public final synchronized void notifyPlaybackState(int state) {
        if (this.callback != null) {
            try {
                this.callback.onLoadFailed(state);
            } catch (RemoteException remote) {
                ErrorLog.error("#007 Could not call remote method.", remote);
            }
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.callback != null) {
            try {
                this.callback.onRewardedAdLoaded();
            } catch (RemoteException remote) {
                ErrorLog.error("#007 Could not call remote method.", remote);
            }
        }
    }

}
