/*
 * Holds a Context and hands it to the callback given to attachTo. That callback must be a
 * ContextReceiver, or the cast throws.
 */
package app.ads.client;

import android.content.Context;

/** Calls {@link ContextReceiver#attachContext(Context)}. */
public final class ContextAttacher implements ResultConsumerContract {

  public final Context context;



  public ContextAttacher(Context context) {
    this.context = context;
  }


  @Override
  public void attachTo(Object callback) {
    ((ContextReceiver) callback).attachContext(context);
  }
}
