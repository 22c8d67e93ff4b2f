/*
 * Binder stub that decodes transaction codes 2 to 22 and routes each one to an abstract
 * AdOverlayApi method. Getter codes call the method, write the no-exception header and then write
 * the value in a form that suits its type: strings, a list, a double, booleans through ParcelUtil,
 * a Bundle as a parcelable, and binder-backed objects as strong interfaces. Action codes first
 * read their wrapped view arguments from the incoming parcel and reply with the header only. Code
 * 1 and any code not listed return false.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

import java.util.List;

public abstract class NativeAppInstallAdMapperStub extends Binder2 implements AdOverlayApi {
    public NativeAppInstallAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // writeList passes each image element through Parcel's generic value writer, so
                // every element must be a type Parcel can write.
                reply.writeList(images);
                break;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 5:
                NativeAdImage image = getImage();
                reply.writeNoException();
                // Binder-backed results go out through ParcelUtil.writeStrongInterface rather than
                // as plain values, the same path used below for the video controller, the views
                // and the ad choices.
                ParcelUtil.writeStrongInterface(reply, image);
                break;
            case 6:
                String callToAction = getPrice();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 7:
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            case 8:
                String store = getAdvertiser();
                reply.writeNoException();
                reply.writeString(store);
                break;
            case 9:
                String price = getStore();
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 10:
                // destroy takes no arguments and returns nothing, so only the no-exception header
                // is written.
                destroy();
                reply.writeNoException();
                break;
            case 11:
                // Each view argument arrives as a strong binder and is turned back into an
                // IObjectWrapper through IObjectWrapper.Stub.asInterface before the call.
                recordImpression(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 12:
                setClickView(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 13:
                boolean hasVideoContent = hasVideoContent();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, hasVideoContent);
                break;
            case 14:
                boolean leaveCallback = hasOverride();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, leaveCallback);
                break;
            case 15:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The extras Bundle goes through ParcelUtil.writeParcelable rather than
                // Parcel.writeBundle, so the receiver must read it back the same way.
                ParcelUtil.writeParcelable(reply, extras);
                break;
            case 16:
                untrackView(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 17:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, videoController);
                break;
            case 18:
                IObjectWrapper iObjectWrapper = getMainView();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, iObjectWrapper);
                break;
            case 19:
                AdChoicesInfo adChoices = getAdChoices();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, adChoices);
                break;
            case 20:
                IObjectWrapper iconView = getIconView();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, iconView);
                break;
            case 21:
                IObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, mediaView);
                break;
            case 22:
                // Three binders are read in sequence and passed on in that order, so the sender
                // must write them in the order of trackViews' parameters.
                final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                final IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                final IObjectWrapper asInterface3 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                trackViews(asInterface, asInterface2, asInterface3);
                reply.writeNoException();
                break;
            default:
                // Returning false tells the caller that this code was not handled here.
                return false;
        }
        return true;
    }
}
