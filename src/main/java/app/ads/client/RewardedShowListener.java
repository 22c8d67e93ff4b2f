/*
 * On a state change, asks the registered adapter to show a rewarded video in the given Context. If
 * the adapter reports success, the StateListenerHolder is told through notifyIfReady. A false
 * return or a RemoteException is only logged, and the boolean argument is not read.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.wrapper.ObjectWrappers;

public final class RewardedShowListener implements StateListener {
    public final StateListenerHolder stateListenerHolder;
    public final AdapterRegistration adapterRegistration;

    public RewardedShowListener(AdapterRegistration _adapterRegistration, StateListenerHolder _stateListenerHolder) {
        this.adapterRegistration = _adapterRegistration;
        this.stateListenerHolder = _stateListenerHolder;
    }

    @Override
    public final void onStateChanged(boolean z, Context context) {
        AdapterRegistration adapterRegistration = this.adapterRegistration;
        StateListenerHolder stateListenerHolder = this.stateListenerHolder;
        try {
            // The adapter is cast to RewardedAdapter, so a registration holding any other kind
            // throws ClassCastException here.
            if (((RewardedAdapter) adapterRegistration.adapter).showVideo(ObjectWrappers.wrap(context))) {
                stateListenerHolder.notifyIfReady();
            } else {
                ErrorLog.warn("Can't show rewarded video.");
            }
        } catch (RemoteException e) {
            ErrorLog.error("Can't show rewarded video.", e);
        }
    }
}
