/*
 * Runs on the manager's executor as the task the MeasurementManager constructor queues first. It
 * resets the stored user properties, loads the measurement service from the dynamite module and
 * stores it in the manager. It then sends the service a ParcelableEvent carrying module versions,
 * the tag, origin and custom app id when they are valid, and the initial parameter bundle.
 */
package app.measurement.bridge;

import app.dynamic.wrapper.ObjectWrappers;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

public final class InitializeTask extends MeasurementManager.ServiceTask {


    public final MeasurementManager manager;
    public final Context context;
    public final String origin;
    public final String customAppId;
    public final Bundle params;

    public InitializeTask(MeasurementManager measurementManager, Context context, String origin, String customAppId, Bundle bundle) {
        measurementManager.super();
        this.manager = measurementManager;
        this.context = context;
        this.origin = origin;
        this.customAppId = customAppId;
        this.params = bundle;
    }

    @Override
    public final void runTask() {
        try {
            MeasurementManager.setUserProperties(manager, new HashMap<>());
            MeasurementManager.setMeasurementService(manager, manager.loadDynamiteService(this.context));
            // On a load failure loadDynamiteService has already disabled collection, so later
            // tasks skip their work and this task simply stops.
            if (MeasurementManager.getMeasurementService(this.manager) == null) {
                Log.w(MeasurementManager.getTag(this.manager), "Failed to connect to measurement client.");
                return;
            }
            String tag = null;
            String str2 = null;
            String str3 = null;
            // Unless both ids pass shouldCollectData, all three strings stay null in the event.
            if (MeasurementManager.isOriginValid(this.manager, this.origin, this.customAppId)) {
                str3 = this.customAppId;
                str2 = this.origin;
                tag = MeasurementManager.getTag(this.manager);
            }
            // Example: remote version 5 and local version 3 send version 5 with the outdated flag
            // true; equal versions send that version with false.
            int remoteModuleVersion = MeasurementManager.getRemoteModuleVersionSafe(this.context);
            int localModuleVersion = MeasurementManager.getLocalModuleVersionSafe(this.context);
            ParcelableEvent parcelableEvent =
                    new ParcelableEvent(
                            13001L,
                            Math.max(remoteModuleVersion, localModuleVersion),
                            localModuleVersion < remoteModuleVersion,
                            tag,
                            str2,
                            str3,
                            this.params);
            MeasurementManager.getMeasurementService(this.manager)
                    .logParcelableEvent(
                            ObjectWrappers.wrap(this.context), parcelableEvent, this.startTimeMillis);
        } catch (RemoteException e) {
            MeasurementManager.handleException(this.manager, e, true, false);
        }
    }
}
