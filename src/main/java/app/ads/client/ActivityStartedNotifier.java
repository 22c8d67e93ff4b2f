/*
 * Replays an activity-started event for the one activity captured at construction, passing it to
 * whichever lifecycle callbacks object the dispatch call supplies.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements LifecycleAction {
    public final Activity activity;

    public ActivityStartedNotifier(ActivityLifecycleMonitor monitor, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityStarted(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.activity);
    }
}
