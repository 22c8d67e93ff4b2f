/*
 * Binder proxy that forwards one string message to a remote callback under transaction code 2,
 * without reading any reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends RemoteProxyBase implements NativeCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void onCallbackMessage(String str) {
        Parcel data = obtainRequest();
        data.writeString(str);
        sendRequest(2, data);
    }
}
