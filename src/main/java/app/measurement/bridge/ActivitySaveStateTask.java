/*
 * Asks the measurement service for state to save with an activity. The service answers through the
 * given ResultHolder, which onActivitySaveInstanceState waits on for up to 50 ms before merging
 * the bundle into outState.
 */
package app.measurement.bridge;

import app.dynamic.wrapper.ObjectWrappers;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivitySaveStateTask extends MeasurementManager.ServiceTask {

    public final MeasurementManager.ActivityCallbacks callbacks;
    public final Activity activity;
    public final MeasurementManager.ResultHolder resultHolder;

    public ActivitySaveStateTask(MeasurementManager.ActivityCallbacks callbacks, Activity activity, MeasurementManager.ResultHolder resultHolder) {
        callbacks.getManager().super();
        this.callbacks = callbacks;
        this.activity = activity;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void runTask() throws RemoteException {
        // The holder is handed to the service as the callback it fills; nothing is read from it
        // here.
        MeasurementManager.getMeasurementService(this.callbacks.getManager())
                .onActivitySaveInstanceState(
                        ObjectWrappers.wrap(this.activity), this.resultHolder, this.startElapsedRealtime);
    }
}
