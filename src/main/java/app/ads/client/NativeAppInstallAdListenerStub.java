/*
 * Binder-side base for the app-install ad loaded callback. asInterface turns an IBinder into a
 * NativeAppInstallAdListener, and onCustomTransact decodes incoming transaction 1 into an
 * onAppInstallAdLoaded call that subclasses implement.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAppInstallAdListenerStub extends Binder2 implements NativeAppInstallAdListener {
      public NativeAppInstallAdListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
   }
    public static NativeAppInstallAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
               return null;
         } else {
            // queryLocalInterface returns the object itself when it lives in this process under
            // this descriptor; otherwise calls go through a NativeAppInstallAdListenerProxy.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
            return iInterface instanceof NativeAppInstallAdListener
                    ? (NativeAppInstallAdListener) iInterface : new NativeAppInstallAdListenerProxy(iBinder);
        }
    }

    @Override
    public final boolean onCustomTransact(int transactionCode, Parcel data, Parcel reply, int flags) {
        boolean result;
        switch(transactionCode) {
            case 1:
                IBinder binder = data.readStrongBinder();
                NativeAdInterface appInstallAd;
                // A null binder in the request is passed on as a null ad. Otherwise the ad is used
                // directly if it is local, or wrapped in a NativeAppInstallAdProxy if it is
                // remote.
                if (binder == null) {
                    appInstallAd = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                    appInstallAd = localInterface instanceof NativeAdInterface
                            ? (NativeAdInterface) localInterface : new NativeAppInstallAdProxy(binder);
                }
                onAppInstallAdLoaded(appInstallAd);
                reply.writeNoException();
               result = true;
                break;
            // Any other transaction code returns false and is not handled here.
            default:
                result = false;
        }

       return result;
   }
}
