/*
 * Binder client proxy for a remote native app-install ad mapper. Each getter sends an empty
 * request under a fixed transaction code and reads one value from the reply. The view-tracking and
 * lifecycle calls write wrapped view binders and read no reply value. The codes and argument order
 * must match the remote interface named in the constructor.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.dynamic.wrapper.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends RemoteProxyBase implements AdOverlayApi
{
    public NativeAppInstallAdMapperProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final NativeAdImage getImage() {
        // Code 5 returns a binder, which is wrapped as a NativeAdImage.
        final Parcel reply = this.transactForReply(5, this.obtainData());
        final NativeAdImage asInterface = NativeAdImageStub.asInterface(reply.readStrongBinder());
        // Each value is copied out of the reply before recycle, because a recycled parcel may be
        // reused.
        reply.recycle();
        return asInterface;
    }

    @Override
    public final AttributionInfo2 getAdChoices() {
        // Code 19 returns a binder, which is wrapped as attribution info.
        final Parcel reply = this.transactForReply(19, this.obtainData());
        final AttributionInfo2 asInterface = AttributionInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final String getHeadline() {
        // Code 2 returns the headline string.
        final Parcel reply = this.transactForReply(2, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getBody() {
        // Code 4 returns the body text.
        final Parcel reply = this.transactForReply(4, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getImages() {
        // Code 3 returns the image list, which ParcelUtil reads from the reply.
        final Parcel reply = this.transactForReply(3, this.obtainData());
        final ArrayList images = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return images;
    }

    @Override
    public final void destroy() {
        // Code 10 asks the remote side to destroy the mapper and returns nothing.
        this.transactVoid(10, this.obtainData());
    }

    @Override
    public final String getStore() {
        // Code 9 returns the store string.
        final Parcel reply = this.transactForReply(9, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getPrice() {
        // Code 6 returns the price string.
        final Parcel reply = this.transactForReply(6, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final double getStarRating() {
        // Code 7 returns the star rating as a double.
        final Parcel reply = this.transactForReply(7, this.obtainData());
        final double rating = reply.readDouble();
        reply.recycle();
        return rating;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        // Code 21 returns the media view as a wrapped object.
        final Parcel reply = this.transactForReply(21, this.obtainData());
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final String getAdvertiser() {
        // Code 8 returns the advertiser string.
        final Parcel reply = this.transactForReply(8, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void trackViews(final IObjectWrapper view, final IObjectWrapper view2, final IObjectWrapper view3) {
        // Code 22 takes the three wrapped views in argument order. Binder reads them by position,
        // so swapping them would mix them up on the remote side.
        final Parcel data = this.obtainData();
        ParcelUtil.writeStrongInterface(data, view);
        ParcelUtil.writeStrongInterface(data, view2);
        ParcelUtil.writeStrongInterface(data, view3);
        this.transactVoid(22, data);
    }

    @Override
    public final void untrackView(final IObjectWrapper view) {
        // Code 16 sends the view to stop tracking.
        final Parcel data = this.obtainData();
        ParcelUtil.writeStrongInterface(data, view);
        this.transactVoid(16, data);
    }

    @Override
    public final IObjectWrapper getMainView() {
        // Code 18 returns the main view as a wrapped object.
        final Parcel reply = this.transactForReply(18, this.obtainData());
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean hasVideoContent() {
        // Code 13 returns whether video content is present, read as a boolean by ParcelUtil.
        final Parcel reply = this.transactForReply(13, this.obtainData());
        final boolean booleanValue = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return booleanValue;
    }

    @Override
    public final void setClickView(final IObjectWrapper view) {
        // Code 12 sends the view to use for clicks.
        final Parcel data = this.obtainData();
        ParcelUtil.writeStrongInterface(data, view);
        this.transactVoid(12, data);
    }

    @Override
    public final IObjectWrapper getIconView() {
        // Code 20 returns the icon view as a wrapped object.
        final Parcel reply = this.transactForReply(20, this.obtainData());
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean hasOverride() {
        // Code 14 returns a boolean flag.
        final Parcel reply = this.transactForReply(14, this.obtainData());
        final boolean booleanValue = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return booleanValue;
    }

    @Override
    public final void recordImpression(final IObjectWrapper view) {
        // Code 11 sends the view for which an impression is recorded.
        final Parcel data = this.obtainData();
        ParcelUtil.writeStrongInterface(data, view);
        this.transactVoid(11, data);
    }

    @Override
    public final Bundle getExtras() {
        // Code 15 returns an extras Bundle, rebuilt through Bundle.CREATOR.
        final Parcel reply = this.transactForReply(15, this.obtainData());
        final Bundle bundle = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final VideoController getVideoController() {
        // Code 17 returns a binder, which is wrapped as a video controller.
        final Parcel reply = this.transactForReply(17, this.obtainData());
        final VideoController asInterface = VideoControllerStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
