/*
 * Starts an asynchronous reload of ad debug logging enablement, only when debug settings are
 * enabled for the context and debug logging is not already on, and hands the resulting future to a
 * tracker under a fixed label.
 */
package app.ads.client;

import android.content.Context;

@KeepAnnotation
public final class DebugLogEnablement {

  public static void updateEnablement(Context context) {
    if (!DebugSettings.isDebugSettingsEnabled(context)) {
      return;
    }

    if (!DebugSettings.isDebugEnabled()) {
      DebugEnablementTask updateEnablement = new DebugEnablementTask(context);
      ListenableFuture enablement = updateEnablement.loadEnablement();
      Logger2.log("Updating ad debug logging enablement.");
      FutureTracker.track(enablement, "AdDebugLogUpdater.updateEnablement");
    }
  }
}
