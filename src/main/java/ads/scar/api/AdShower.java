package ads.scar.api;

import android.app.Activity;

/**
 * An ad that can be shown to the user.
 */
public interface AdShower {
    /**
     * Shows the ad in the specified activity.
     *
     * @param activity The activity in which to show the ad
     */
    void show(Activity activity);
}
