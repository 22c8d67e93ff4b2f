/*
 * Binder client for the GASS remote service. It gives the base class the service descriptor and
 * start action used to bind, and turns the IBinder it gets back into a GassServiceInterface.
 * Callers use getService once the connection is up.
 */
package app.ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.common.internal.RemoteClient;
import app.config.ServiceClientBase;

public final class GassServiceClient extends ServiceClientBase {
    public GassServiceClient(Context context, Looper looper, RemoteClient.ConnectionCallbacks connectionCallbacks, RemoteClient.ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 116, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        // queryLocalInterface returns an implementation only when the service runs in the same
        // process; otherwise the binder is wrapped in a GassServiceProxy that sends each call
        // across processes.
        return queryLocalInterface instanceof GassServiceInterface ? (GassServiceInterface) queryLocalInterface : new GassServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.gass.START";
    }


    public final GassServiceInterface getService() throws DeadObjectException {
        // The cast relies on createServiceInterface having produced a GassServiceInterface for the
        // connected binder.
        return (GassServiceInterface) super.getConnectedService();
    }
}
