/*
 * Runnable that reports rewarded-video load failure code 1 to the listener of the given
 * StubRewardedAdapter. A null listener is skipped, and a remote failure is logged with its own
 * message.
 */
package app.ads.client;

import android.os.RemoteException;

public final class RewardedVideoFailureNotifier
  implements Runnable
{
  public final StubRewardedAdapter source;
  
  public RewardedVideoFailureNotifier(StubRewardedAdapter paramStubRewardedAdapter)
  {
    source = paramStubRewardedAdapter;
  }
  
  @Override
  public final void run()
  {
    if (StubRewardedAdapter.getListener(source) != null) {
      try
      {
        // The listener is looked up again here rather than reused from the check above.
        StubRewardedAdapter.getListener(source).onRewardedVideoAdFailedToLoad(1);
        return;
      }
      catch (RemoteException localRemoteException)
      {
        ErrorLog.logError("Could not notify onRewardedVideoAdFailedToLoad event.", localRemoteException);
        return;
      }
    }
  }
}
