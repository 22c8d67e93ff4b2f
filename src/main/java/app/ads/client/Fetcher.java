/*
 * Client that binds to the remote cache service. It unwraps the given context and passes it to
 * RemoteServiceClient along with the callbacks and the constant 123, and supplies the descriptor
 * and start action strings used to connect. After connection, createInterface turns the binder
 * into an ICacheService, and getService returns it typed.
 */
package app.ads.client;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.common.internal.BaseClient;
import app.config.RemoteServiceClient;

@Keep
public final class Fetcher extends RemoteServiceClient {
    public Fetcher(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks, BaseClient.ConnectionFailedListener onConnectionFailedListener) {
        super(ActivityContextWrapper.unwrapContext(context), looper, 123, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        // A null binder yields null. If the binder lives in this process, queryLocalInterface
        // returns the local object, which is used directly; otherwise calls go through a
        // CacheServiceProxy over the binder.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (queryLocalInterface instanceof ICacheService) {
            return (ICacheService) queryLocalInterface;
        }
        return new CacheServiceProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    public final ICacheService getService() throws DeadObjectException {
        // A DeadObjectException from the base lookup propagates to the caller.
        return (ICacheService) super.getRemoteService();
    }
}
