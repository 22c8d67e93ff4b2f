/*
 * Client-side base for calling a remote interface through its IBinder. A subclass obtains a parcel
 * stamped with the descriptor, writes its arguments, and passes the parcel to one of three
 * transact helpers. Each helper recycles the input parcel, and only transactForResult hands a
 * reply parcel back to the caller, who then owns it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import lombok.SneakyThrows;

/**
 * Base class used for implementations of IInterface over IBinder.
 */
public class RemoteInterfaceProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteInterfaceProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * The interface token must be written first so the remote side can check the descriptor before
   * it reads any arguments.
   */
  public final Parcel obtainParcelWithToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  @SneakyThrows
  public final Parcel transactForResult(int methodId, Parcel inputParcel) {
    Parcel outputParcel = Parcel.obtain();
    try {
      remote.transact(methodId, inputParcel, outputParcel, 0);
      outputParcel.readException();
    } catch (RuntimeException e) {
      outputParcel.recycle();
      throw e;
    } finally {
      inputParcel.recycle();
    }
    return outputParcel;
  }

  @SneakyThrows
  public final void transact(int methodId, Parcel inputParcel) {
    Parcel outputParcel = Parcel.obtain();
    try {
      remote.transact(methodId, inputParcel, outputParcel, 0);
      outputParcel.readException();
    } finally {
      inputParcel.recycle();
      outputParcel.recycle();
    }
  }

  /**
   * FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is used and no
   * remote exception comes back.
   */
  public final void transactOneway(int methodId, Parcel inputParcel) throws RemoteException {
    try {
      remote.transact(methodId, inputParcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      inputParcel.recycle();
    }
  }
}
