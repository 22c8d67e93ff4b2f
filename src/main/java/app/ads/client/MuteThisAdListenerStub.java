/*
 * Receiving side of the mute listener: asInterface turns a binder into a MuteThisAdListener, and
 * onCustomTransact runs onMuteRequested for code 1 and rejects any other code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MuteThisAdListenerStub extends Binder2 implements MuteThisAdListener {

  public MuteThisAdListenerStub() {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
  }

  public static MuteThisAdListener asInterface(IBinder binder) {
    // A null binder gives null, not a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iin = binder.queryLocalInterface(
        "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    // A binder from the same process returns its local object, so calls skip marshalling; any
    // other binder is wrapped in a proxy.
    if (iin instanceof MuteThisAdListener) {
      return (MuteThisAdListener) iin;
    }
    return new MuteThisAdListenerProxy(binder);
  }

  @Override
  public final boolean onCustomTransact(
      int code,
      Parcel in,
      Parcel out,
      int flags) {
    switch (code) {
      case 1:
        onMuteRequested();
        out.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }
}
