/*
 * Forwards onMuteRequested to a remote listener as transaction 1 with no arguments, the code
 * MuteThisAdListenerStub dispatches.
 */
package app.ads.client;

import android.os.IBinder;

/**
 * Binder proxy for a remote mute listener.
 */
public final class MuteThisAdListenerProxy extends RemoteProxyBase implements MuteThisAdListener {

  public MuteThisAdListenerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
  }

  @Override
  public final void onMuteRequested() {
    transact(1, newParcel());
  }
}
