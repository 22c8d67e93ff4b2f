/*
 * Server side of the native app install ad binder interface. dispatchTransaction maps codes 2 to
 * 19 onto NativeAdInterface methods that subclasses implement, and writes each result into the
 * reply. Getters write writeNoException and then the value; the impression, click and touch calls
 * read a Bundle argument first. Code 1 and codes above 19 return false.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeAppInstallAdStub extends Binder2 implements NativeAdInterface {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Each case calls the implementation before writeNoException, so an exception thrown by
        // the implementation leaves dispatchTransaction before any reply data is written.
        switch (i) {
            case 2:
                IObjectWrapper mediaView = getMediaView();
                parcel2.writeNoException();
                // Object results (media view, icon, video controller, attribution info, AdChoices
                // icon) are written as binders through ParcelUtil.writeStrongBinder, not as copied
                // values.
                ParcelUtil.writeStrongBinder(parcel2, mediaView);
                return true;
            case 3:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 4:
                List images = getImages();
                parcel2.writeNoException();
                // writeList sends the images element by element; each entry must be a type
                // Parcel.writeList supports, or the write throws.
                parcel2.writeList(images);
                return true;
            case 5:
                String headline = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 6:
                NativeAdImage icon = getIcon();
                parcel2.writeNoException();
                ParcelUtil.writeStrongBinder(parcel2, icon);
                return true;
            case 7:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                // The rating goes out as a raw double; no range is checked here.
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 11:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, extras);
                return true;
            case 12:
                // Takes no arguments, and the reply carries only the status.
                destroy();
                parcel2.writeNoException();
                return true;
            case 13:
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtil.writeStrongBinder(parcel2, videoController);
                return true;
            case 14:
                // The incoming Bundle is read with Bundle.CREATOR through
                // ParcelUtil.readParcelable; codes 15 and 16 read their argument the same way.
                reportImpression(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 15:
                boolean performClick = performClick(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                // The click result is written after the status, so the client reads
                // writeNoException's marker first and then the boolean.
                ParcelUtil.writeBoolean(parcel2, performClick);
                return true;
            case 16:
                reportTouch(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 17:
                AttributionInfo2 attributionInfo = getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtil.writeStrongBinder(parcel2, attributionInfo);
                return true;
            case 18:
                IObjectWrapper adChoicesIcon = getAdChoicesIcon();
                parcel2.writeNoException();
                ParcelUtil.writeStrongBinder(parcel2, adChoicesIcon);
                return true;
            case 19:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            default:
                return false;
        }
    }
}
