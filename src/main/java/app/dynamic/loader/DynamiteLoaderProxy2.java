package app.dynamic.loader;

import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.binder.ParcelHelper;
import app.dynamic.binder.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for the dynamite loader; the descriptor string must match the one the remote
 * stub checks, or every call is rejected.
 */
public final class DynamiteLoaderProxy2 extends ProxyBase implements IDynamiteLoaderV2 {
    public DynamiteLoaderProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Sends transaction code 2 and wraps the binder returned in the reply.
     */
    @Override
    public final IObjectWrapper createModuleContextWithBinder(IObjectWrapper iObjectWrapper,
        String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {

        // Write the passed parameters into a new `Parcel`.
        Parcel obtainAndWriteInterfaceToken = newParcel();
        // The write order (wrapper, string, int, wrapper) is the wire format; the remote side
        // reads the fields in this order.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeInt(i);
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper2);

        // Execute the parcel and read its reply.
        Parcel transactAndReadException = transactAndReadReply(2, obtainAndWriteInterfaceToken);

        // Create an `IObjectWrapper` from the reply read, and recycle the parcel.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
        // Recycle only after the binder has been read; the reply parcel must not be touched
        // afterwards.
        transactAndReadException.recycle();

        // Return the `IObjectWrapper`.
        return asInterface;
    }

    /**
     * Same payload layout as createModuleContextWithBinder, but sent as transaction code 3.
     */
    @Override
    public final IObjectWrapper createRemoteModuleContextWithBinder(IObjectWrapper iObjectWrapper,
        String str, int i, IObjectWrapper iObjectWrapper2) throws RemoteException {

        // Write the passed parameters into a new `Parcel`.
        Parcel obtainAndWriteInterfaceToken = newParcel();
        // The field order must match the remote reader: wrapper, string, int, wrapper.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeInt(i);
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper2);

        // Execute the parcel and read its reply.
        Parcel transactAndReadException = transactAndReadReply(3, obtainAndWriteInterfaceToken);

        // Create an `IObjectWrapper` from the reply read, and recycle the parcel.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }
}
