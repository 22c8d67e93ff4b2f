/*
 * Receiving side of an adapter-creator binder interface. Incoming transactions are decoded by
 * code, each reads one string argument and calls the matching abstract method, and the result is
 * written into the reply. asInterface is the caller's entry point: it returns the local
 * implementation when the binder has one and a proxy otherwise.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BaseBinderStub implements AdapterCreator {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * Returns null for a null binder. The local shortcut hits only when the descriptor string
     * matches the one passed to the constructor.
     */
    public static AdapterCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    /**
     * Codes 1 and 3 reply with a created binder interface and code 2 replies with a boolean. Any
     * other code returns false so the transaction counts as unhandled. writeNoException comes
     * before the result because the reader takes the exception header first.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            AdServiceBinder createAdapterService = createAdapterService(data.readString());
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, createAdapterService);
        } else if (code == 2) {
            boolean isAdapterSupported = isAdapterSupported(data.readString());
            reply.writeNoException();
            ParcelUtil.writeBoolean(reply, isAdapterSupported);
        } else if (code != 3) {
            return false;
        } else {
            RtbAdapter createRtbAdapter = createRtbAdapter(data.readString());
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, createRtbAdapter);
        }
        return true;
    }
}
