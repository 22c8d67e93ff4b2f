/*
 * Forwards one event, with its origin, name and parameter bundle, to the measurement service from
 * the executor thread.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends MeasurementManager.ServiceTask {

    public final MeasurementManager manager;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementManager manager, String origin, String name, Bundle params) {
        manager.super();
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void runTask() throws RemoteException {
        // Runs after InitializeTask in queue order, so the service is set by now unless collection
        // was disabled, in which case run skips this call.
        MeasurementManager.getMeasurementService(this.manager)
                .logEvent(this.origin, this.name, this.params);
    }
}
