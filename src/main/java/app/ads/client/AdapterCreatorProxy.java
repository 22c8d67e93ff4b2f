/*
 * Client-side binder proxy for the adapter creator service. Each call writes the dex path into a
 * parcel and sends a transaction with its own code: 1 fetches an adapter, 2 checks whether an
 * adapter is present, 3 fetches version info. The method then reads the typed reply and recycles
 * the reply parcel before returning.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class AdapterCreatorProxy extends RemoteProxyBase implements AdapterCreator {
    public AdapterCreatorProxy(IBinder binder) {
        // The descriptor string identifies the remote interface and must match the service side.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final VersionInfo getVersionInfo(String dexPath) {
        Parcel data = obtainParcel();
        data.writeString(dexPath);
        // Transaction code 3 must match the service's version-info handler.
        Parcel reply = transact(3, data);
        VersionInfo version = VersionInfoStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return version;
    }

    @Override
    public final AdServiceBinder getMediationAdapter(String dexPath) {
        Parcel data = obtainParcel();
        data.writeString(dexPath);
        // Transaction code 1 returns an adapter binder, which may be null.
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        AdServiceBinder adapter;
        // A null binder from the service becomes a null adapter instead of a proxy around nothing.
        if (binder == null) {
            adapter = null;
        } else {
            // 检查是否为本地实现
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            if (iface instanceof AdServiceBinder) {
                adapter = (AdServiceBinder) iface;
            } else {
                // 创建新的代理对象
                adapter = new MediationAdapterProxy(binder);
            }
        }
        // Recycled only after the binder has been read, since reading from a recycled parcel is
        // invalid.
        reply.recycle();
        return adapter;
    }

    @Override
    public final boolean hasAdapter(String dexPath) {
        Parcel data = obtainParcel();
        data.writeString(dexPath);
        // Transaction code 2 returns a single boolean.
        Parcel reply = transact(2, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
