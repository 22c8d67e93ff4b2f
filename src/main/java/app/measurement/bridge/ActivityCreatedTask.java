/*
 * Forwards an activity-created lifecycle event to the measurement service on the manager's
 * executor. It passes the activity wrapped for the remote call, the saved-state bundle, and the
 * elapsed-realtime timestamp taken when the task was built.
 */
package app.measurement.bridge;

import app.dynamic.wrapper.ObjectWrappers;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask
        extends MeasurementManager.ServiceTask {

    public final MeasurementManager.ActivityCallbacks callbacks;
    public final Activity activity;
    public final Bundle bundle;

    public ActivityCreatedTask(MeasurementManager.ActivityCallbacks activityCallbacks, Activity activity, Bundle bundle) {
        // ServiceTask is an inner class of MeasurementManager, so its constructor needs an
        // enclosing manager instance, which is taken from the callbacks.
        activityCallbacks.getManager().super();
        this.callbacks = activityCallbacks;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void runTask() throws RemoteException {
        MeasurementManager.getMeasurementService(this.callbacks.getManager())
                .onActivityCreated(
                        ObjectWrappers.wrap(this.activity), this.bundle, this.startElapsedRealtime);
    }
}
