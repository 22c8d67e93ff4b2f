/*
 * Sends unconfirmed-click events to a remote listener: a click goes as transaction 1 carrying its
 * string, a cancellation as transaction 2 with no arguments.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends RemoteProxyBase implements UnconfirmedClickCallback {
    public UnconfirmedClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClick(String str) {
        Parcel data = obtainRequest();
        // The string may be null; Parcel.writeString accepts it.
        data.writeString(str);
        sendRequest(1, data);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        sendRequest(2, obtainRequest());
    }
}
