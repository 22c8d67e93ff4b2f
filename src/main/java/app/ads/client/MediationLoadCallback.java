/*
 * Reports a mediation load failure by logging the adapter class and the reason, then sending error
 * code 0 to the listener.
 */
package app.ads.client;

import android.os.RemoteException;
import ads.mediation.MediationAdLoader;

public final class MediationLoadCallback implements ads.mediation.MediationLoadCallback {
    public final ThreadHandler handler;
    public final AdEventListener2 listener;
    public final MediationAdLoader adLoader;

    public MediationLoadCallback(ThreadHandler handler, AdEventListener2 listener, MediationAdLoader adapter) {
        this.handler = handler;
        this.listener = listener;
        this.adLoader = adapter;
    }

    @Override
    public final void onFailure(String reason) {
        try {
            String canonicalName = this.adLoader.getClass().getCanonicalName();
            // The buffer is sized from both strings plus 30 for the fixed text; a 20-character
            // name and a 10-character reason give capacity 60, and String.valueOf turns a null
            // name into "null".
            ErrorLog.log(new StringBuilder(String.valueOf(canonicalName).length() + 30 + String.valueOf(reason).length()).append(canonicalName).append("failed to loaded medation ad: ").append(reason).toString());
            this.listener.onAdErrorCode(0);
        } catch (RemoteException e) {
            ErrorLog.error("", e);
        }
    }
}
