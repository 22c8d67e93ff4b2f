/*
 * Decides whether to intercept an activity, then receives its resume and pause events.
 */
package app.ads.client;

import android.app.Activity;

public interface ActivityLifecycleListener {

	boolean shouldIntercept(Activity activity);
	
	void onActivityResumed(Activity activity);
	
	void onActivityPaused(Activity activity);
	
}
