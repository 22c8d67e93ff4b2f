/*
 * When run, reports a load failure with code 1 to the adapter's listener if one is set. It does
 * nothing when no listener is set, and a RemoteException is logged rather than thrown.
 */
package app.ads.client;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
  public final StubInterstitialAdapter caller;

  public FailedToLoadNotifier(StubInterstitialAdapter interstitialAdapter) {
    this.caller = interstitialAdapter;
  }

  @Override
  public final void run() {
    if (StubInterstitialAdapter.getListener(this.caller) != null) {
      try {
        StubInterstitialAdapter.getListener(this.caller).onAdFailedToLoad(1);
      } catch (RemoteException e) {
        ErrorLog.logError("Could not notify onAdFailedToLoad event.", e);
      }
    }
  }

}
