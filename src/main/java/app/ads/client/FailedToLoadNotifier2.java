/*
 * Runnable, posted to the main handler, that reports failure code 1 to a load callback. A null
 * callback is skipped, and a failing remote call is logged rather than thrown.
 */
package app.ads.client;

import android.os.RemoteException;

public final class FailedToLoadNotifier2
  implements Runnable
{
  public final AdLoadCallback listener;
  
  @Override
  public final void run()
  {
    AdLoadCallback localAdLoadCallback = listener;
    if (localAdLoadCallback != null) {
      try
      {
        localAdLoadCallback.onAdFailedToLoad(1);
        return;
      }
      catch (RemoteException localRemoteException)
      {
        ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
        return;
      }
    }
  }
  
  public FailedToLoadNotifier2(AdLoadCallback paramAdLoadCallback)
  {
    listener = paramAdLoadCallback;
  }
}
