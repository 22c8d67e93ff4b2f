/*
 * Proxy that sends an error message over a binder, writing the string into a parcel under the
 * interface descriptor passed to the base class.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class BannerCallbackProxy extends RemoteProxyBase implements AdResultCallback2 {
  public BannerCallbackProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
  }

  @Override
  public final void onAdError(String string) {
    Parcel parcel = this.obtainParcel();
    parcel.writeString(string);
    // One-way, so this returns without waiting for the remote side to handle the error.
    this.transactOneway(2, parcel);
  }
}
