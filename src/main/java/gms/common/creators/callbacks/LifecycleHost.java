package gms.common.creators.callbacks;

import android.app.Activity;
import android.content.Intent;

/**
 * Host that lifecycle callbacks are attached to.
 */
public interface LifecycleHost {
	public void startActivityForResult(Intent p1, int p2);
	public Activity getLifecycleActivity();
}
