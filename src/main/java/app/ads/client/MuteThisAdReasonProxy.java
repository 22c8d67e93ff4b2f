/*
 * Reads a mute reason over binder: getDescription sends code 1 and getDetail sends code 2, each
 * with no arguments, and each returns the single string read from the reply before recycling it.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends RemoteProxyBase implements MuteThisAdReason {

  public MuteThisAdReasonProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
  }

  @Override
  public final String getDescription() {
    Parcel p = newParcel();
    p = transactAndReadReply(1, p);
    String s = p.readString();
    p.recycle();
    return s;
  }

  @Override
  public final String getDetail() {
    Parcel p = newParcel();
    p = transactAndReadReply(2, p);
    String s = p.readString();
    p.recycle();
    return s;
  }
}
