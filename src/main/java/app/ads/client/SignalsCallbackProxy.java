/*
 * Wraps a remote IBinder, giving the base class the ISignalsCallback interface descriptor string.
 */
package app.ads.client;

import android.os.IBinder;

public final class SignalsCallbackProxy extends RemoteProxyBase implements AdapterCallbacks {
    public SignalsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
