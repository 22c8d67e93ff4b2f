/*
 * Replays an activity-destroyed lifecycle event: it holds one activity and, when performed, hands
 * that activity to the given callbacks' onActivityDestroyed method.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements LifecycleAction {
    public final Activity activity;

    public ActivityDestroyer(LifecycleCallbacksForwarder lifecycleCallbacksForwarder, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }
}
