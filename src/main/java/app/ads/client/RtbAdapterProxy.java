/*
 * Caller-side binder proxy for an RTB adapter interface. Each method writes its arguments into a
 * parcel from obtainParcel in a fixed order and sends it under a fixed transaction code. Calls
 * with no result use transactOneway and do not wait for a reply. Calls with a result use transact,
 * read the reply and recycle the reply parcel. Write order and codes must match what the receiving
 * side reads, or arguments are misread.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class RtbAdapterProxy extends RemoteProxyBase implements RtbAdapter {
    public RtbAdapterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    /**
     * Code 1. The order is wrapper, string, two bundles, ad size, then callbacks.
     */
    @Override
    public final void initialize(IObjectWrapper iObjectWrapper, String value, Bundle bundle, Bundle extraBundle, AdSize adSize, AdapterCallbacks callbacks) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(value);
        ParcelUtil.writeParcelable(obtainParcel, bundle);
        ParcelUtil.writeParcelable(obtainParcel, extraBundle);
        ParcelUtil.writeParcelable(obtainParcel, adSize);
        ParcelUtil.writeStrongInterface(obtainParcel, callbacks);
        transactOneway(1, obtainParcel);
    }

    @Override
    public final Version getSdkVersion() {
        // Code 3 returns the SDK version and code 2 returns the adapter version, so swapping the
        // codes would swap the results.
        Parcel transact = transact(3, obtainParcel());
        Version parcelable = ParcelUtil.readParcelable(transact, Version.CREATOR);
        transact.recycle();
        return parcelable;
    }

    @Override
    public final Version getAdapterVersion() {
        Parcel transact = transact(2, obtainParcel());
        Version parcelable = ParcelUtil.readParcelable(transact, Version.CREATOR);
        transact.recycle();
        return parcelable;
    }

    @Override
    public final VideoController getVideoController() {
        // Code 5. The reply holds a binder, which is turned into a VideoController through
        // VideoControllerStub.asInterface.
        Parcel transact = transact(5, obtainParcel());
        VideoController asInterface = VideoControllerStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Codes 15 and 17 each send one wrapper and read one boolean back.
     */
    @Override
    public final boolean isReadyForBanner(IObjectWrapper iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        Parcel transact = transact(15, obtainParcel);
        boolean readBoolean = ParcelUtil.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isReadyForInterstitial(IObjectWrapper iObjectWrapper) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        Parcel transact = transact(17, obtainParcel);
        boolean readBoolean = ParcelUtil.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override
    public final void loadBannerAd(String first, String second, AdRequestParcel adRequest, IObjectWrapper iObjectWrapper, BannerAdCallback callback, AdEventListener listener, AdSize adSize) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(first);
        obtainParcel.writeString(second);
        ParcelUtil.writeParcelable(obtainParcel, adRequest);
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        ParcelUtil.writeStrongInterface(obtainParcel, listener);
        ParcelUtil.writeParcelable(obtainParcel, adSize);
        transactOneway(13, obtainParcel);
    }

    /**
     * Interstitial (16), rewarded (18) and native (14) loads share one six-argument layout: two
     * strings, request, wrapper, callback, listener.
     */
    @Override
    public final void loadInterstitialAd(String first, String second, AdRequestParcel adRequest, IObjectWrapper iObjectWrapper, NativeCallback callback, AdEventListener listener) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(first);
        obtainParcel.writeString(second);
        ParcelUtil.writeParcelable(obtainParcel, adRequest);
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        ParcelUtil.writeStrongInterface(obtainParcel, listener);
        transactOneway(16, obtainParcel);
    }

    @Override
    public final void loadRewardedAd(String first, String second, AdRequestParcel adRequest, IObjectWrapper iObjectWrapper, RewardedCallback callback, AdEventListener listener) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(first);
        obtainParcel.writeString(second);
        ParcelUtil.writeParcelable(obtainParcel, adRequest);
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        ParcelUtil.writeStrongInterface(obtainParcel, listener);
        transactOneway(18, obtainParcel);
    }

    @Override
    public final void loadNativeAd(String first, String second, AdRequestParcel adRequest, IObjectWrapper iObjectWrapper, IOverlayCallback callback, AdEventListener listener) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(first);
        obtainParcel.writeString(second);
        ParcelUtil.writeParcelable(obtainParcel, adRequest);
        ParcelUtil.writeStrongInterface(obtainParcel, iObjectWrapper);
        ParcelUtil.writeStrongInterface(obtainParcel, callback);
        ParcelUtil.writeStrongInterface(obtainParcel, listener);
        transactOneway(14, obtainParcel);
    }
}
