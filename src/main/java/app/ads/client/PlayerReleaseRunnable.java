/*
 * Runnable that, when run, hands its CallbackTask to the helper from AppContainer.getSqlHelper()
 * to execute.
 */
package app.ads.client;

import app.config.AppContainer;

public final class PlayerReleaseRunnable implements Runnable {

  public final CallbackTask observable;

  public PlayerReleaseRunnable(CallbackTask observable) {
    this.observable = observable;
  }

  @Override
  public void run() {
    AppContainer.getSqlHelper().execute(observable);
  }
}
