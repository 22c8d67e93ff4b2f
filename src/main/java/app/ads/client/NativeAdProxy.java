/*
 * Acts as a client-side Binder proxy for a remote native ad. Each accessor builds a fresh request
 * parcel with obtainData, sends it under its own fixed transaction code, reads one value from the
 * reply and recycles the reply before returning. Calls that return an interface first try the
 * binder's local implementation and otherwise wrap the binder in a matching proxy class. Setters
 * write a listener binder into the request and send it with transactVoid; they read nothing back.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.ObjectWrapperApi;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdProxy extends RemoteProxyBase implements INativeAdAssets {

    public NativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    public AttributionInfo2 getAttributionInfo() {
        // A null binder in the reply yields a null result rather than a proxy.
        Parcel reply = transact(14, obtainData());
        IBinder binder = reply.readStrongBinder();
        AttributionInfo2 result;
        if (binder == null) {
            result = null;
        } else {
            // queryLocalInterface returns the implementing object only when the binder lives in
            // this process. Across processes it returns null, the instanceof check fails and a
            // proxy is built instead.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (iInterface instanceof AttributionInfo2) {
                result = (AttributionInfo2) iInterface;
            } else {
                result = new AttributionInfoProxy(binder);
            }
        }
        // The reply is recycled only after every read is done; the returned object no longer
        // depends on the parcel.
        reply.recycle();
        return result;
    }

    @Override
    public String getHeadline() {
        Parcel reply = transact(2, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public String getCallToAction() {
        Parcel reply = transact(6, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public ObjectWrapperApi getLogo() {
        Parcel reply = transact(19, obtainData());
        // Adapter.fromBinder turns the raw binder into the wrapper interface, so this method has
        // no local-or-proxy branch of its own.
        ObjectWrapperApi result = ObjectWrapperApi.Adapter.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public String getBody() {
        Parcel reply = transact(4, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public List getImages() {
        Parcel reply = transact(3, obtainData());
        // ParcelUtil reads the list untyped; the element types depend on what the remote side
        // wrote.
        ArrayList images = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return images;
    }

    @Override
    public String getPrice() {
        Parcel reply = transact(10, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public ObjectWrapperApi getSecondaryLogo() {
        Parcel reply = transact(18, obtainData());
        ObjectWrapperApi result = ObjectWrapperApi.Adapter.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public String getStore() {
        Parcel reply = transact(7, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public String getAdvertiser() {
        Parcel reply = transact(9, obtainData());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public void setClickListener(MuteThisAdCallback mtal) {
        Parcel data = obtainData();
        // The callback goes across as an interface binder, which lets the remote side call back
        // into this process.
        ParcelUtil.writeInterface(data, mtal);
        transactVoid(26, data);
    }

    @Override
    public void destroy() {
        transactVoid(13, obtainData());
    }

    @Override
    public double getStarRating() {
        Parcel reply = transact(8, obtainData());
        // The rating is read as a raw double, and no range check is applied here.
        double result = reply.readDouble();
        reply.recycle();
        return result;
    }

    @Override
    public VideoControllerApi getVideoController() {
        Parcel reply = transact(11, obtainData());
        // Here conversion of the binder is left to VideoControllerStub2.asInterface, unlike the
        // inline lookup used for attribution info, image and media content.
        VideoControllerApi result = VideoControllerStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public NativeAdImage getImage() {
        Parcel reply = transact(5, obtainData());
        IBinder binder = reply.readStrongBinder();
        NativeAdImage result;
        if (binder == null) {
            result = null;
        } else {
            // This uses the same local-or-proxy lookup as attribution info, keyed by the image
            // interface descriptor.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (iInterface instanceof NativeAdImage) {
                result = (NativeAdImage) iInterface;
            } else {
                result = new NativeAdImageProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }


    @Override
    public MediaContentApi getMediaContent() {
        Parcel reply = transact(29, obtainData());
        IBinder binder = reply.readStrongBinder();
        MediaContentApi result;
        if (binder == null) {
            result = null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            if (iInterface instanceof MediaContentApi) {
                result = (MediaContentApi) iInterface;
            } else {
                result = new MediaContentProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public void setVideoListener(VideoListener vl) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, vl);
        transactVoid(21, data);
    }

    @Override
    public List getMuteReasons() {
        Parcel reply = transact(23, obtainData());
        // Mute reasons arrive through the same untyped list reader as images.
        ArrayList result = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return result;
    }
}
