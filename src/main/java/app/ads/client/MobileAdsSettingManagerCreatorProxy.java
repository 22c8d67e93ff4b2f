/*
 * Client side of the creator interface: it writes the wrapper and then the version code, sends
 * transaction 1, and returns the strong binder read from the reply.
 */
package app.ads.client;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

public final class MobileAdsSettingManagerCreatorProxy extends RemoteProxyBase
    implements MobileAdsSettingManagerCreator {
  public MobileAdsSettingManagerCreatorProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }

  @Override
  public final IBinder createSettingManager(IObjectWrapper wrapper, int versionCode) {
    Parcel p = newParcel();
    ParcelUtil.writeStrongInterface(p, wrapper);
    p.writeInt(versionCode);
    p = transactAndReadReply(1, p);
    // The binder is read before recycle, because a recycled parcel returns to the pool and must
    // not be read again.
    IBinder result = p.readStrongBinder();
    p.recycle();
    return result;
  }
}
