/*
 * Replays an activity-destroyed event: destroy forwards the held activity to whichever lifecycle
 * callbacks it is given.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer2 implements LifecycleCallbackTask {

    public final Activity activity;

    /**
     * Only the activity is kept; the callbacks argument is not stored.
     */
    public ActivityDestroyer2(ActivityCallbacks callbacks, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroy(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }
}
