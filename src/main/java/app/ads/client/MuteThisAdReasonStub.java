/*
 * Server side of the mute reason: asInterface picks a local object or a MuteThisAdReasonProxy, and
 * onCustomTransact answers code 1 with the description and code 2 with the detail string.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MuteThisAdReasonStub extends Binder2 implements MuteThisAdReason {

  public MuteThisAdReasonStub() {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
  }

  public static MuteThisAdReason asInterface(IBinder b) {
    // A null binder gives null, so callers must handle a missing reason.
    if (b == null) {
      return null;
    }
    IInterface iin = b
                         .queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    // queryLocalInterface returns an object only when one in this process is registered under this
    // descriptor; any other binder is wrapped in a proxy.
    if (iin instanceof MuteThisAdReason) {
      return (MuteThisAdReason) iin;
    }
    return new MuteThisAdReasonProxy(b);
  }

  @Override
  public final boolean onCustomTransact(
      int code, Parcel in, Parcel out, int flags)
      {
        switch (code) {
          case 1:
            // The string is fetched first and written after the no-exception header, which is the
            // order the proxy reads the reply in.
            String description = getDescription();
            out.writeNoException();
            out.writeString(description);
            break;
          case 2:
            String detail = getDetail();
            out.writeNoException();
            out.writeString(detail);
            break;
          default:
            return false;
        }
    return true;
  }
}
