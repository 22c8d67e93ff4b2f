/*
 * Client-side proxy for a remote native app-install ad. Each getter sends a request parcel from
 * obtainParcel, with no arguments added, under its own transaction code through transact. It then
 * reads one value from the reply, recycles the reply and returns the value. Interface-typed
 * results arrive as strong binders and become local objects or new proxies, while the text, the
 * image list and the rating are read directly. The codes are 2 media view, 3 body, 4 images, 5
 * headline, 6 icon, 7 call to action, 8 star rating, 9 store, 10 price, 13 video controller and 17
 * advertiser.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public final class NativeAppInstallAdProxy extends RemoteProxyBase implements NativeAdInterface {
    public NativeAppInstallAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final NativeAdImage getIcon() {
        Parcel reply = this.transact(6, this.obtainParcel());
        IBinder binder = reply.readStrongBinder();
        NativeAdImage icon;
        // A null binder means the ad has no icon. A local INativeAdImage is returned as it is, and
        // a remote one is reached through a new NativeAdImageProxy.
        if (binder == null) {
            icon = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            icon = localInterface instanceof NativeAdImage ? (NativeAdImage) localInterface : new NativeAdImageProxy(binder);
        }
        // The reply is recycled only after its contents are read, because a recycled parcel goes
        // back to the pool and must not be read again.
        reply.recycle();
        return icon;
    }

    @Override
    public final AttributionInfo2 getAdvertiser() {
        Parcel reply = this.transact(17, this.obtainParcel());
        IBinder binder = reply.readStrongBinder();
        AttributionInfo2 advertiser;
        if (binder == null) {
            advertiser = null;
        } else {
            // Makes the same local-or-proxy choice as getIcon, using the IAttributionInfo
            // descriptor and AttributionInfoProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            advertiser = localInterface instanceof AttributionInfo2 ? (AttributionInfo2) localInterface : new AttributionInfoProxy(binder);
        }
        reply.recycle();
        return advertiser;
    }

    @Override
    public final String getBody() {
        Parcel reply = this.transact(3, this.obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getCallToAction() {
        Parcel reply = this.transact(7, this.obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final String getHeadline() {
        Parcel reply = this.transact(5, this.obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final List getImages() {
        Parcel reply = this.transact(4, this.obtainParcel());
        ArrayList images = ParcelUtil.readList(reply);
        reply.recycle();
        return images;
    }

    @Override
    public final String getPrice() {
        Parcel reply = this.transact(10, this.obtainParcel());
        String price = reply.readString();
        reply.recycle();
        return price;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        Parcel reply = this.transact(2, this.obtainParcel());
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final String getStore() {
        Parcel reply = this.transact(9, this.obtainParcel());
        String store = reply.readString();
        reply.recycle();
        return store;
    }

    @Override
    public final double getStarRating() {
        Parcel reply = this.transact(8, this.obtainParcel());
        // The rating is returned as the raw double from the reply, with no range check here.
        double rating = reply.readDouble();
        reply.recycle();
        return rating;
    }

    @Override
    public final VideoController getVideoController() {
        Parcel reply = this.transact(13, this.obtainParcel());
        // VideoControllerStub2.asInterface does the binder-to-interface conversion for the video
        // controller.
        VideoController videoController = VideoControllerStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }
}
