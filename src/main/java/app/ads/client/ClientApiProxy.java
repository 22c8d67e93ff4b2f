/*
 * Client-side binder proxy for the remote IClientApi interface. Each method writes its arguments
 * into a parcel in a fixed order and sends it with a fixed transaction code through
 * transactAndReply. It then reads one strong binder from the reply and turns it into a typed
 * interface. Some methods do that conversion inline; the others hand the binder to a stub's
 * asInterface. Each method recycles the reply only after the binder has been read from it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class ClientApiProxy extends RemoteProxyBase implements KeyStoreService {
    /**
     * The descriptor string given to the base class names the remote interface this proxy talks
     * to.
     */
    public ClientApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final OverlayActivityBridge getKeysetInfo(IObjectWrapper iObjectWrapper) {
        // Parcels are read back in the order they were written, so the write order here is the
        // wire format for transaction 8.
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        Parcel reply = transactAndReply(8, parcel);
        OverlayActivityBridge result = AdOverlayStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteAdManager createKeyset(IObjectWrapper iObjectWrapper, AdSize adSize, String str, AdRequest adRequest, int i) {
        RemoteAdManager result;
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        ParcelUtil.writeParcelable(parcel, adSize);
        parcel.writeString(str);
        ParcelUtil.writeStrongInterface(parcel, adRequest);
        parcel.writeInt(i);
        // Code 1 carries the wrapper, ad size, string, request and int, in that order.
        Parcel reply = transactAndReply(1, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            // A null binder has already become null. queryLocalInterface returns the
            // implementation directly when the binder belongs to this process; otherwise the
            // binder is wrapped in RemoteAdManagerProxy.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            result = queryLocalInterface instanceof RemoteAdManager ? (RemoteAdManager) queryLocalInterface : new RemoteAdManagerProxy(strongBinder);
        }
        // The reply is recycled only after readStrongBinder, because a recycled parcel must not be
        // read.
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteAdLoaderBuilder createSession(IObjectWrapper iObjectWrapper, String str, AdRequest adRequest, int i) {
        RemoteAdLoaderBuilder result;
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        ParcelUtil.writeStrongInterface(parcel, adRequest);
        parcel.writeInt(i);
        // Code 3 sends no ad size and returns an IAdLoaderBuilder binder, which is converted with
        // the same null, local and proxy checks.
        Parcel reply = transactAndReply(3, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            result = queryLocalInterface instanceof RemoteAdLoaderBuilder ? (RemoteAdLoaderBuilder) queryLocalInterface : new RemoteAdLoaderBuilderProxy(strongBinder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final NativeAdViewDelegate bindCallback(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper2);
        // Sends two wrappers in order under code 5; NativeAdViewDelegateStub.asInterface converts
        // the returned binder.
        Parcel reply = transactAndReply(5, parcel);
        NativeAdViewDelegate result = NativeAdViewDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteAdManager createKeysetHandle(IObjectWrapper iObjectWrapper, AdSize adSize, String str, AdRequest adRequest, int i) {
        RemoteAdManager result;
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        ParcelUtil.writeParcelable(parcel, adSize);
        parcel.writeString(str);
        ParcelUtil.writeStrongInterface(parcel, adRequest);
        parcel.writeInt(i);
        // Uses the same argument layout as createKeyset; only the transaction code differs, 2
        // instead of 1.
        Parcel reply = transactAndReply(2, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            result = queryLocalInterface instanceof RemoteAdManager ? (RemoteAdManager) queryLocalInterface : new RemoteAdManagerProxy(strongBinder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final IOverlayController getKeyHandle(IObjectWrapper iObjectWrapper, AdRequest adRequest, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(parcel, adRequest);
        parcel.writeInt(i);
        // Sends the wrapper, request and int under code 6 and converts the reply with
        // InterstitialAdapterBase.asInterface.
        Parcel reply = transactAndReply(6, parcel);
        IOverlayController result = InterstitialAdapterBase.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IRemoteAdService getKeyManager(IObjectWrapper iObjectWrapper, String str, AdRequest adRequest, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeString(str);
        ParcelUtil.writeStrongInterface(parcel, adRequest);
        parcel.writeInt(i);
        // Code 12 takes the same arguments as createSession but converts the reply with
        // RemoteAdServiceStub.asInterface.
        Parcel reply = transactAndReply(12, parcel);
        IRemoteAdService result = RemoteAdServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteAdManager createKeysetFromTemplate(IObjectWrapper iObjectWrapper, AdSize adSize, String str, int i) {
        RemoteAdManager result;
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        ParcelUtil.writeParcelable(parcel, adSize);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Code 10 uses the createKeyset layout without the AdRequest: wrapper, ad size, string,
        // int.
        Parcel reply = transactAndReply(10, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            result = queryLocalInterface instanceof RemoteAdManager ? (RemoteAdManager) queryLocalInterface : new RemoteAdManagerProxy(strongBinder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final AdManagerInterface getPrimitiveSetByIndex(IObjectWrapper iObjectWrapper, int i) {
        AdManagerInterface result;
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, iObjectWrapper);
        parcel.writeInt(i);
        // Code 9 sends only the wrapper and an int. The reply binder is checked against the
        // IMobileAdsSettingManager descriptor and otherwise wrapped in SettingManagerProxy.
        Parcel reply = transactAndReply(9, parcel);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            result = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new SettingManagerProxy(strongBinder);
        }
        reply.recycle();
        return result;
    }
}
