/*
 * Turns a raw binder into a MeasurementService: asInterface returns an implementation living in
 * this process when there is one, and otherwise wraps the binder in MeasurementServiceProxy.
 */
package app.measurement.bridge;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementServiceStub extends RemoteStub implements MeasurementService {
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) return null;
        // queryLocalInterface returns an object only for a local binder registered under this
        // descriptor; a remote binder gives null, which fails the instanceof check and takes the
        // proxy path.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        if (iInterface instanceof MeasurementService) return (MeasurementService) iInterface;
        return new MeasurementServiceProxy(binder);
    }

    protected MeasurementServiceStub() {
        super(null);
    }
}
