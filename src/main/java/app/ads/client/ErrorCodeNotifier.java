/*
 * Holds an error code and, when notified, passes it to the AdLoadErrorCallback's onAdFailedToLoad.
 */
package app.ads.client;

public final class ErrorCodeNotifier implements ResultConsumerContract {
  public final int value;

  public ErrorCodeNotifier(int i) {
    value = i;
  }

  @Override // app.ads.client.ResultConsumerContract
  public final void onNotify(Object obj) {
    int i = value;
    ((AdLoadErrorCallback) obj).onAdFailedToLoad(i);
  }
}
