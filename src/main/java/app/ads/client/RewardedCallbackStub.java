/*
 * Binder stub for a rewarded callback that turns incoming transactions into calls to onComplete or
 * onError(message); subclasses supply those two methods.
 */
package app.ads.client;

import android.os.Parcel;

public abstract class RewardedCallbackStub extends Binder2 implements RewardedCallback {
   public RewardedCallbackStub() {
      super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Codes 2 and 3 are handled and acknowledged with writeNoException. Any other code returns
      // false without writing a reply.
      switch(code) {
         case 2:
            this.onComplete();
            break;
         case 3:
            this.onError(data.readString());
            break;
         default:
            return false;
      }

      reply.writeNoException();
      return true;
   }
}
