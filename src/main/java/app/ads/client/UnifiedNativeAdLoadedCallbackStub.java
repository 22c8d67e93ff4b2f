/*
 * Carries the native-ad-loaded event over a binder. On the calling side, asInterface turns a
 * binder into a local callback or a proxy. On the receiving side, dispatchTransaction decodes
 * transaction 1, resolves the carried binder into INativeAdAssets the same way, and hands it to
 * the subclass's onUnifiedNativeAdLoaded.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedCallbackStub extends Binder2 implements UnifiedNativeAdLoadedCallback {
    public static UnifiedNativeAdLoadedCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof UnifiedNativeAdLoadedCallback) {
            return (UnifiedNativeAdLoadedCallback) queryLocalInterface;
        }
        return new UnifiedNativeAdLoadedCallbackProxy(binder);
    }

    public UnifiedNativeAdLoadedCallbackStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        INativeAdAssets nativeAd;
        // A null binder is passed on as a null ad rather than rejected.
        if (binder == null) {
            nativeAd = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            nativeAd = queryLocalInterface instanceof INativeAdAssets ? (INativeAdAssets) queryLocalInterface : new NativeAdAssetsProxy(binder);
        }
        onUnifiedNativeAdLoaded(nativeAd);
        // Reached only after the callback returns, so an exception thrown by the callback skips
        // writing the reply status.
        reply.writeNoException();
        return true;
    }
}
