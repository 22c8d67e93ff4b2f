/*
 * Receiving side of a Binder interface. Incoming transactions are decoded from a Parcel and routed
 * to the abstract IAdServiceCallback methods that subclasses implement, and asInterface gives
 * callers either a local object or a proxy. The descriptor passed to the superclass is the same
 * string that asInterface queries, so the two must stay identical for the local lookup to succeed.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class MediationRewardedVideoAdListenerStub extends Binder2 implements IAdServiceCallback {
    public MediationRewardedVideoAdListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    /**
     * Returns null for a null binder. If the binder's local interface is an IAdServiceCallback in
     * this process, that object is returned directly; otherwise a
     * MediationRewardedVideoAdListenerProxy wraps the binder.
     */
    public static IAdServiceCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof IAdServiceCallback) {
            return (IAdServiceCallback) queryLocalInterface;
        }
        return new MediationRewardedVideoAdListenerProxy(iBinder);
    }

    /**
     * Codes 1 to 12 each map to one callback. Most read only a strong binder, wrapped as an
     * IObjectWrapper. Codes 2 and 9 also read an int after it, code 7 also reads an AdSettings
     * parcelable, and code 12 reads only a Bundle. Fields are read in the order the sender wrote
     * them, as Parcel requires. An unknown code returns false and writes no reply; a handled code
     * writes a no-exception marker after its callback and returns true.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1:
                onClicked(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 2:
                onStatusChanged(IObjectWrapper.Stub.asInterface(in.readStrongBinder()), in.readInt());
                break;
            case 3:
                onImpression(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 4:
                onInitialized(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 5:
                onLoaded(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 6:
                onLeftApplication(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 7:
                onSignal(IObjectWrapper.Stub.asInterface(in.readStrongBinder()), ParcelUtil.createParcelable(in, AdSettings.CREATOR));
                break;
            case 8:
                onRewarded(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 9:
                onLoadFailed(IObjectWrapper.Stub.asInterface(in.readStrongBinder()), in.readInt());
                break;
            case 10:
                onClosed(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 11:
                onOpened(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            case 12:
                onBundle(ParcelUtil.createParcelable(in, Bundle.CREATOR));
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
