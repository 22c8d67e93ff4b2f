/*
 * Client proxy that turns each loader call into a Binder transaction on a remote object registered
 * under the loader descriptor. Each call writes its arguments into a fresh Parcel in a fixed
 * order, sends it with a transaction code, reads the reply and recycles it. The codes are 2
 * createModuleContext, 3 getRemoteModuleVersion, 4 createRemoteModuleContext, 5
 * getLocalModuleVersion and 6 getLoaderVersion.
 */
package app.dynamic.loader;

import app.dynamic.binder.ParcelHelper;
import app.dynamic.binder.ProxyBase;
import app.dynamic.wrapper.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends ProxyBase implements IDynamiteLoader {
    public DynamiteLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final IObjectWrapper createModuleContext(IObjectWrapper objectWrapper, String apkName, int minVersion) throws RemoteException {
        Parcel data = newParcel();
        // The argument order of wrapper binder, APK name, then minimum version must match what the
        // remote side reads; reordering breaks the call.
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(apkName);
        data.writeInt(minVersion);
        Parcel res = transactAndReadReply(2, data);

        // The binder is read before the reply Parcel is recycled; asInterface returns null when
        // the reply carries no binder.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(res.readStrongBinder());
        res.recycle();

        return result;
    }

    @Override
    public final int getLocalModuleVersion(IObjectWrapper objectWrapper, String apkName, boolean experimental) throws RemoteException {
        Parcel data = newParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(apkName);
        // Same layout as getRemoteModuleVersion; the two differ only in the transaction code, 5
        // here against 3 there.
        ParcelHelper.writeBoolean(data, experimental);
        Parcel res = transactAndReadReply(5, data);

        int version = res.readInt();
        res.recycle();

        return version;
    }

    @Override
    public final int getRemoteModuleVersion(IObjectWrapper objectWrapper, String apkName, boolean experimental) throws RemoteException {
        Parcel data = newParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(apkName);
        ParcelHelper.writeBoolean(data, experimental);
        Parcel res = transactAndReadReply(3, data);

        int version = res.readInt();
        res.recycle();

        return version;
    }

    @Override
    public final IObjectWrapper createRemoteModuleContext(IObjectWrapper objectWrapper, String apkName, int minVersion) throws RemoteException {
        Parcel data = newParcel();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(apkName);
        data.writeInt(minVersion);
        Parcel res = transactAndReadReply(4, data);

        IObjectWrapper result = IObjectWrapper.Stub.asInterface(res.readStrongBinder());
        res.recycle();

        return result;
    }

    @Override
    public final int getLoaderVersion() throws RemoteException {
        // Sends an empty argument Parcel; the reply holds only the version int.
        Parcel res = transactAndReadReply(6, newParcel());

        int version = res.readInt();
        res.recycle();

        return version;
    }

}
