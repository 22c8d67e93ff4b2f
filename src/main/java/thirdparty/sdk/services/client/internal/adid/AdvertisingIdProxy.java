/*
 * Client proxy for the advertising-id service. Each call builds a request with newParcel, sends it
 * with transactAndReadReply, reads one value from the reply and then recycles the reply, because
 * transactAndReadReply leaves the reply to its caller.
 */
package thirdparty.sdk.services.client.internal.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends ProxyBase implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        // Code 6 sends only the interface token; any nonzero int in the reply counts as true.
        Parcel reply = transactAndReadReply(6, newParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndReadReply(1, newParcel());
        // Code 1 reads a single string; it is null if the service wrote a null string.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limitTracking) throws RemoteException {
        Parcel data = newParcel();
        ParcelUtils.writeBoolean(data, limitTracking);
        // Code 2 carries the boolean argument, and the returned boolean is read the same way as in
        // isAdTrackingLimited.
        Parcel reply = transactAndReadReply(2, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
