/*
 * Keeps one activity and, when dispatched, reports that activity as stopped to whichever lifecycle
 * callbacks target it is given.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;

/** Reports the stop of an activity to lifecycle callbacks. */
public final class ActivityStopper implements LifecycleAction {

  public final Activity activity;


  public ActivityStopper(LifecycleCallbacksForwarder forwarder, Activity activity) {
    this.activity = activity;
  }


  @Override
  public void dispatchStop(Application.ActivityLifecycleCallbacks target) {
    target.onActivityStopped(activity);
  }
}
