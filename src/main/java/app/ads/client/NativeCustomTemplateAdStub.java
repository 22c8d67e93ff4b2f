/*
 * Receiving side of the custom template ad Binder interface, plus asInterface for the calling
 * side. asInterface returns the local object when the binder lives in this process, and a
 * NativeCustomTemplateAdProxy otherwise. onCustomTransact maps codes 1 to 11 onto abstract
 * methods: it reads any arguments from the request, calls the method, writes the no-exception
 * header and then any result. Any other code returns false.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public abstract class NativeCustomTemplateAdStub extends Binder2 implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    public static NativeCustomTemplateAd asInterface(final IBinder iBinder) {
        // A null binder yields null without creating a proxy.
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            return iInterface instanceof NativeCustomTemplateAd
                    ? (NativeCustomTemplateAd) iInterface : new NativeCustomTemplateAdProxy(iBinder);
        }
    }

    @Override
    public final boolean onCustomTransact(final int transactionCode,final Parcel data,final Parcel reply,final int flags) {
       boolean result;
        switch(transactionCode) {
            case 1:
                // Codes 1 and 2 each read one string argument from the request and pass it to
                // getStringValue or getImage.
                String stringValue = getStringValue(data.readString());
                reply.writeNoException();
                reply.writeString(stringValue);
                result = true;
                break;
            case 2:
                NativeAdImage image = getImage(data.readString());
                reply.writeNoException();
                 ParcelUtil.writeInterface(reply, image);
                result = true;
                break;
           case 3:
                List<String> availableKeys = getAvailableKeys();
                reply.writeNoException();
                 // The list goes out with writeStringList, which keeps the order and any null
                 // entries.
                 reply.writeStringList(availableKeys);
                 result = true;
                 break;
             case 4:
                String templateId = getTemplateId();
                 reply.writeNoException();
                 reply.writeString(templateId);
                 result = true;
                 break;
             case 5:
                String text = data.readString();
                // Code 5 forwards its string argument to performClick and, unlike the Bundle-based
                // click of the content ad, sends back no result.
                performClick(text);
                 reply.writeNoException();
                result = true;
                break;
             case 6:
                recordImpression();
                 reply.writeNoException();
               result = true;
                 break;
            case 7:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                 ParcelUtil.writeInterface(reply, videoController);
                 result = true;
                break;
           case 8:
               // Code 8 writes only the no-exception header after destroy returns.
               destroy();
                reply.writeNoException();
                result = true;
                 break;
            case 9:
                IObjectWrapper contextWrapper = getContextWrapper();
                 reply.writeNoException();
                 ParcelUtil.writeInterface(reply, contextWrapper);
                result = true;
               break;
          case 10:
                // Code 10 reads a binder and wraps it with IObjectWrapper.Stub.asInterface before
                // calling handleClick. The boolean it writes back is what
                // NativeCustomTemplateAdProxy.handleClick reads.
                IObjectWrapper view = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                boolean handled = handleClick(view);
               reply.writeNoException();
                ParcelUtil.writeBoolean(reply, handled);
               result = true;
                break;
            case 11:
                IObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                  ParcelUtil.writeInterface(reply, mediaView);
                result = true;
                 break;
            default:
                 result = false;
       }

      return result;
   }
}
