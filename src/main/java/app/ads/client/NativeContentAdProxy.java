/*
 * Client proxy for the native content ad binder interface. Each getter sends an empty request
 * parcel under its own code through transactAndReadException, reads one value from the reply,
 * recycles the reply and returns the value. Binder results for attribution info and the logo
 * become the local object when the binder lives in this process, or a proxy otherwise. Codes used:
 * 2 media view, 3 headline, 4 images, 5 call to action, 6 logo, 7 body, 8 advertiser, 11 video
 * controller, 15 attribution info.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public final class NativeContentAdProxy extends RemoteProxyBase implements INativeAd {
    public NativeContentAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final AttributionInfo2 getAttributionInfo() {
        // A null binder yields null; queryLocalInterface with the attribution descriptor returns
        // the local object when there is one, so a same-process call skips marshalling.
        Parcel reply = transactAndReadException(15, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        AttributionInfo2 attributionInfo2 = null;
        if (!(readStrongBinder == null)) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof AttributionInfo2) {
                attributionInfo2 = (AttributionInfo2) queryLocalInterface;
            } else {
                attributionInfo2 = new AttributionInfoProxy(readStrongBinder);
            }
        }
        // Recycled only after everything has been read from it, the same order every getter here
        // keeps.
        reply.recycle();
        return attributionInfo2;
    }

    @Override
    public final String getAdvertiser() {
        Parcel reply = transactAndReadException(8, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getBody() {
        Parcel reply = transactAndReadException(7, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = transactAndReadException(5, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = transactAndReadException(3, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getImages() {
        Parcel reply = transactAndReadException(4, obtainParcel());
        // Read through ParcelUtil.readArrayList; the element types are whatever the remote side
        // wrote.
        ArrayList readArrayList = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final NativeAdImage getLogo() {
        // Resolved like getAttributionInfo but with the image descriptor and NativeAdImageProxy; a
        // null binder stays null.
        Parcel reply = transactAndReadException(6, obtainParcel());
        IBinder readStrongBinder = reply.readStrongBinder();
        NativeAdImage nativeAdImage = null;
        if (!(readStrongBinder == null)) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                nativeAdImage = (NativeAdImage) queryLocalInterface;
            } else {
                nativeAdImage = new NativeAdImageProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return nativeAdImage;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        Parcel reply = transactAndReadException(2, obtainParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel reply = transactAndReadException(11, obtainParcel());
        // VideoControllerStub2.asInterface turns the raw binder into the VideoController before
        // the reply is recycled.
        VideoController asInterface = VideoControllerStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
