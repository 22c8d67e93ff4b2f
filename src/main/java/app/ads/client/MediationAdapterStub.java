/*
 * Receives incoming Binder transactions for the mediation adapter interface and turns each
 * transaction code into a call on one of the abstract handler methods a subclass supplies.
 * dispatchTransaction reads the arguments from the data Parcel in the exact order the caller wrote
 * them. It then resolves any listener binder to a local object or a proxy and invokes the handler.
 * Finally it writes a no-exception status and, for query codes, the returned object, Bundle or
 * boolean into reply. No state is kept between transactions, and the listener variable starts as
 * null on each call.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class MediationAdapterStub extends BaseBinder implements AdServiceBinder {
    public MediationAdapterStub() {
        // The descriptor string is handed to BaseBinder; the listener lookups below use a
        // different descriptor string that names the listener interface.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Returns true when the code is handled and false otherwise. For every handled code the
     * handler runs first and writeNoException follows, so the status is only written once the
     * handler has returned.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Shared by all cases. It stays null when the listener binder read from the parcel is
        // null, and in that case the handler receives null.
        MediationAdapterListener listener = null;
        switch (code) {
            case 1: {
                // Parcel reads are positional, so the sequence wrapper binder, AdSize, request, ad
                // unit string, listener binder must match what the caller wrote. Reordering these
                // lines would hand wrong values to every later read.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSize adSize = (AdSize) ParcelUtil.readParcelable(data, AdSize.CREATOR);
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // A binder from the same process returns its own listener object here, so
                    // calls skip IPC. A binder from another process yields no matching local
                    // interface and is wrapped in MediationAdapterListenerProxy instead.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                loadNativeAd(wrapper, adSize, request, adUnitId, listener);
                reply.writeNoException();
                return true;
            }
            case 2:
                // For codes that return a result, the status goes into reply before the payload,
                // because the caller reads the status first and the result after it.
                IObjectWrapper wrappedView = getWrappedView();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, wrappedView);
                return true;
            case 3: {
                // Same layout as code 1 but without the AdSize parcelable.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                loadInterstitialAd(wrapper, request, adUnitId, listener);
                reply.writeNoException();
                return true;
            }
            case 4:
                showInterstitial();
                reply.writeNoException();
                return true;
            case 5:
                // destroy, pause and resume take no arguments and return nothing, so reply only
                // gets the status.
                destroy();
                reply.writeNoException();
                return true;
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdSize adSize = (AdSize) ParcelUtil.readParcelable(data, AdSize.CREATOR);
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                // Code 6 reads an extra string between the ad unit id and the listener binder;
                // that field is the only difference from the code 1 layout.
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                loadAdWithBundle(wrapper, adSize, request, adUnitId, extra, listener);
                reply.writeNoException();
                return true;
            }
            case 7: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                // Same reads as code 3, with the extra string inserted before the listener binder.
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                loadRewardedInterstitial(wrapper, request, adUnitId, extra, listener);
                reply.writeNoException();
                return true;
            }
            case 8:
                pause();
                reply.writeNoException();
                return true;
            case 9:
                resume();
                reply.writeNoException();
                return true;
            case 10:
                // Java evaluates arguments left to right, so these inline reads consume the parcel
                // in the order wrapper, request, string, rewarded listener binder, trailing
                // string.
                loadRewardedAd(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR), data.readString(), MediationRewardedVideoAdListenerStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setAdMetadata((AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR), data.readString());
                reply.writeNoException();
                return true;
            case 12:
                showVideo();
                reply.writeNoException();
                return true;
            case 13: {
                // The boolean is written through ParcelUtil after the status, matching the order
                // in which the caller reads them.
                boolean initialized = isInitialized();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, initialized);
                return true;
            }
            case 14: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                // The attribution parcelable and the string list are read after the listener
                // binder, inside the argument list, so they stay last in the parcel layout.
                initialize(wrapper, request, adUnitId, extra, listener, (AttributionInfoParcel) ParcelUtil.readParcelable(data, AttributionInfoParcel.CREATOR), data.createStringArrayList());
                reply.writeNoException();
                return true;
            }
            case 15:
                AdOverlayApi nativeAdOptions = getNativeAdOptions();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, nativeAdOptions);
                return true;
            case 16:
                AdResponseInterface adapterMetadata = getAdapterMetadata();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, adapterMetadata);
                return true;
            case 17:
                Bundle signals = getSignals();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, signals);
                return true;
            case 18:
                Bundle interstitialAdapterInfo = getInterstitialAdapterInfo();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, interstitialAdapterInfo);
                return true;
            case 19:
                Bundle metadata = getMetadata();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, metadata);
                return true;
            case 20:
                setUserInfo((AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 21:
                attachView(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22: {
                boolean ready = isAdapterReady();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, ready);
                return true;
            }
            case 23:
                // Reads the wrapper binder, a rewarded listener binder and a string list, in that
                // order.
                registerAdapters(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), MediationRewardedVideoAdListenerStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                return true;
            case 24:
                AdSizeInfo adSize = getAdSize();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, adSize);
                return true;
            case 25:
                // Code 25 is the only case that reads a bare boolean argument from data.
                boolean flag = ParcelUtil.readBoolean(data);
                setImmersiveMode(flag);
                reply.writeNoException();
                return true;
            case 26:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, videoController);
                return true;
            case 27:
                NativeAdBridge adapterInfo = getAdapterInfo();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, adapterInfo);
                return true;
            case 28: {
                // Same reads as code 3, dispatched to loadBannerAd instead.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel request = (AdRequestParcel) ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationAdapterListener) {
                        listener = (MediationAdapterListener) localInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(binder);
                    }
                }
                loadBannerAd(wrapper, request, adUnitId, listener);
                reply.writeNoException();
                return true;
            }
            // There is no case for code 29, so a transaction with that code falls through to
            // default and returns false.
            case 30:
                IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                setContext(asInterface);
                reply.writeNoException();
                return true;
            case 31:
                // The third argument is a typed list built with ParcelableBundleData.CREATOR, read
                // after the two binders.
                initializeNativeAds(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), NativeAdOptionsStub.asInterface(data.readStrongBinder()), data.createTypedArrayList(ParcelableBundleData.CREATOR));
                reply.writeNoException();
                return true;
            // Code 29 and any code outside 1 to 31 return false without touching reply.
            default:
                return false;
        }
    }
}
