/*
 * Broadcast receiver that ignores the context and the intent and, for any broadcast it receives,
 * forwards signal code 3 to its owning SignalsHost.
 */
package app.ads.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SignalReceiver extends BroadcastReceiver {
   public final SignalsHost owner;

   public SignalReceiver(SignalsHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      SignalsHost.notifySignal(this.owner, 3);
   }
}
