/*
 * Client side of a binder interface. Each method writes its arguments into a request parcel and
 * sends it under a fixed transaction code. Calls whose result is not read go through sendRequest.
 * Calls that return a value use transactWithReply, read the reply parcel, recycle it and then
 * return. The descriptor passed to the base names the remote interface. Every code must match the
 * remote side's numbering, or the call reaches a different remote method.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.dynamic.wrapper.IObjectWrapper;

public final class AdManagerProxy extends RemoteProxyBase implements AdManager {
    public AdManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final Bundle getAdMetadata() {
        // The Bundle is fully built from the reply before recycle, because a recycled parcel must
        // not be read again.
        Parcel reply = transactWithReply(37, obtainRequest());
        Bundle bundle = ParcelUtil.createParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void setAppMuted(boolean z) {
        Parcel data = obtainRequest();
        // Writing through ParcelUtil keeps the boolean encoding the same as what the remote side
        // reads.
        ParcelUtil.writeBoolean(data, z);
        sendRequest(34, data);
    }

    @Override
    public final void setAdListener(RewardedListener rewardedListener) {
        Parcel data = obtainRequest();
        // The listener travels as a binder, so the remote side can call back into this process
        // through it.
        ParcelUtil.writeStrongInterface(data, rewardedListener);
        sendRequest(36, data);
    }

    @Override
    public final void setAppEventListener(AppEventCallback appEventCallback) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, appEventCallback);
        sendRequest(24, data);
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel reply = transactWithReply(35, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        sendRequest(2, obtainRequest());
    }

    @Override
    public final VideoController getVideoController() {
        VideoController videoController;
        Parcel reply = transactWithReply(26, obtainRequest());
        // A null binder in the reply yields a null controller rather than a proxy.
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            videoController = null;
        } else {
            // If the binder lives in this process, its local object is used directly; otherwise it
            // is wrapped in a VideoControllerProxy2 that marshals calls back across the boundary.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoController) {
                videoController = (VideoController) queryLocalInterface;
            } else {
                videoController = new VideoControllerProxy2(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read and wrapped.
        reply.recycle();
        return videoController;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactWithReply(3, obtainRequest());
        // The reply carries a single boolean, read with the same encoding the writers use.
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
        Parcel data = obtainRequest();
        ParcelUtil.writeBoolean(data, z);
        sendRequest(22, data);
    }

    @Override
    public final void setFullScreenContentCallback(AppOpenAdCallback appOpenAdCallback) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, appOpenAdCallback);
        sendRequest(21, data);
    }

    @Override
    public final void setVideoCallback(VideoCallback videoCallback) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, videoCallback);
        sendRequest(20, data);
    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {
        Parcel data = obtainRequest();
        ParcelUtil.writeParcelable(data, adSize);
        sendRequest(13, data);
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequest) {
        Parcel data = obtainRequest();
        ParcelUtil.writeParcelable(data, adRequest);
        // loadAd is the one call here that both sends an argument and waits for a boolean reply.
        Parcel reply = transactWithReply(4, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setFullScreenContentListener(FullScreenContentListener fullScreenContentListener) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, fullScreenContentListener);
        sendRequest(8, data);
    }

    @Override
    public final AdSizeParcel getAdSize() {
        Parcel reply = transactWithReply(12, obtainRequest());
        // The size is rebuilt from the reply with AdSizeParcel.CREATOR before the parcel is
        // recycled.
        AdSizeParcel adSize = ParcelUtil.createParcelable(reply, AdSizeParcel.CREATOR);
        reply.recycle();
        return adSize;
    }

    @Override
    public final String getAdUnitId() {
        Parcel reply = transactWithReply(31, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setVideoOptions(VideoOptionsCallback videoOptionsCallback) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, videoOptionsCallback);
        sendRequest(7, data);
    }

    @Override
    public final void setOnAdMetadataListener(ImageParcel imageParcel) {
        Parcel data = obtainRequest();
        ParcelUtil.writeParcelable(data, imageParcel);
        sendRequest(29, data);
    }

    @Override
    public final IObjectWrapper getAdapterCreator() {
        Parcel reply = transactWithReply(1, obtainRequest());
        // asInterface turns the returned binder into an IObjectWrapper, using a local object when
        // one exists.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void setOnPaidEventListener(PaidEventCallback paidEventCallback) {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, paidEventCallback);
        sendRequest(19, data);
    }

    @Override
    public final void pause() {
        // pause, resume and showInterstitial send an empty request; only the transaction code
        // tells them apart.
        sendRequest(5, obtainRequest());
    }

    @Override
    public final void resume() {
        sendRequest(6, obtainRequest());
    }

    @Override
    public final void showInterstitial() {
        sendRequest(9, obtainRequest());
    }
}
