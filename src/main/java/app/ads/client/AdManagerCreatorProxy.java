/*
 * Client-side Binder proxy that asks a remote service to create an ad manager. It writes the
 * arguments into a parcel, sends transaction code 2, and returns the binder the service writes
 * into the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class AdManagerCreatorProxy extends RemoteProxyBase implements AdManagerCreator {
   public AdManagerCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
   }

   @Override
   public final IBinder createAdManager(IObjectWrapper context, AdSize adSize, String adUnitId, AdRequest request, int version, int flags) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeParcelable(parcel, context);
      ParcelUtil.writeNullableParcelable(parcel, adSize);
      parcel.writeString(adUnitId);
      ParcelUtil.writeParcelable(parcel, request);
      parcel.writeInt(version);
      parcel.writeInt(flags);
      // The arguments must stay in this order, because the receiving side reads a parcel
      // positionally. The returned reply parcel replaces the request, and the reply is recycled
      // only after the binder has been read from it.
      parcel = this.transact(2, parcel);
      IBinder result = parcel.readStrongBinder();
      parcel.recycle();
      return result;
   }
}
