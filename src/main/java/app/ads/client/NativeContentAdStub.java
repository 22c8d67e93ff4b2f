/*
 * Receiving side of the native content ad Binder interface. onCustomTransact maps transaction
 * codes 2 to 17 onto the abstract INativeAd methods that a subclass implements, and writes each
 * result into the reply. Every handled case calls the method first, then writes the no-exception
 * header, then the payload, so a caller reads the exception status before the value. Codes 12 to
 * 14 first read a Bundle from the request; code 13 answers with a boolean, and codes 10, 12 and 14
 * write no payload. Any other code returns false.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeContentAdStub extends Binder2 implements INativeAd {
    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean onCustomTransact(int transactionCode, Parcel data, Parcel reply, int flags) {
        boolean result;
        switch (transactionCode) {
            // Interface results (codes 2, 6, 11, 15 and 16) are written with
            // ParcelUtil.writeInterface, and text results (codes 3, 5, 7, 8 and 17) with
            // writeString.
            case 2:
                IObjectWrapper mediaView = getMediaView();
                // If getMediaView throws, this header is never written, so the exception leaves
                // onCustomTransact instead of the reply reporting success.
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, mediaView);
                result = true;
                break;
            case 3:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                result = true;
                break;
            case 4:
                List images = getImages();
                reply.writeNoException();
                // writeList encodes each element by its runtime type, so getImages must return
                // elements that Parcel can write, such as IBinder.
                reply.writeList(images);
                result = true;
                break;
            case 5:
                // For code 5, the reply holds the no-exception header followed by the headline
                // string, which may be null.
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                result = true;
                break;
            case 6:
                NativeAdImage icon = getIcon();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, icon);
                result = true;
                break;
            case 7:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                result = true;
                break;
             case 8:
                String adPrice = getPrice();
                reply.writeNoException();
                reply.writeString(adPrice);
                result = true;
                break;
             case 9:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtil.writeBundle(reply, extras);
                result = true;
                break;
             case 10:
                // Code 10 has no reply payload; the bare no-exception reply tells the caller that
                // destroy finished.
                destroy();
                reply.writeNoException();
                result = true;
                break;
            case 11:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, videoController);
                result = true;
                break;
            case 12:
                Bundle opts = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                reportImpression(opts);
                reply.writeNoException();
                result = true;
                break;
            case 13:
                Bundle opts2 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                boolean ok = performClick(opts2);
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, ok);
                result = true;
                break;
            case 14:
                Bundle opts3 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                reportTouch(opts3);
                reply.writeNoException();
                result = true;
                break;
            case 15:
               AttributionInfo2 advertiser = getAdvertiser();
                reply.writeNoException();
                 ParcelUtil.writeInterface(reply, advertiser);
                result = true;
                break;
           case 16:
                IObjectWrapper adChoicesView = getAdChoicesView();
               reply.writeNoException();
                ParcelUtil.writeInterface(reply, adChoicesView);
                result = true;
                break;
            case 17:
                 String store = getStore();
                 reply.writeNoException();
                 reply.writeString(store);
                 result = true;
                 break;
            default:
                result = false;
        }

        return result;
    }
}
