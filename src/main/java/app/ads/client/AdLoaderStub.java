/*
 * Binder stub that decodes incoming transaction codes 1 to 5, calls the matching abstract
 * AdLoaderApi method and writes its result to the reply. Each handled code writes the no-exception
 * header before any result, so the caller reads that header first, and any other code returns
 * false.
 */
package app.ads.client;

import android.os.Parcel;

public abstract class AdLoaderStub extends Binder2 implements AdLoaderApi {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                loadAd(ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                String adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                break;
            case 3:
                boolean isMediationAdapter = isLoading();
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, isMediationAdapter);
                break;
            case 4:
                String type = getType();
                reply.writeNoException();
                reply.writeString(type);
                break;
            case 5:
                // Reads the request parcelable before the int, which is the order the sending side
                // must have written them.
                loadAds(ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR), data.readInt());
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }
}
