/*
 * Converts an IBinder into an AdEventInterface for the measurement manager interface. It returns
 * the local object when it lives in the same process, and a MeasurementManagerProxy otherwise.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * IMeasurementManager 的 Binder 存根
 */
public abstract class MeasurementManagerStub extends Binder2 implements AdEventInterface {

    public static AdEventInterface asInterface(IBinder binder) {
        AdEventInterface report;
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            report = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
            // A local implementation of the right type is returned as is, with no proxy wrapping.
            if (queryLocalInterface instanceof AdEventInterface) {
                return (AdEventInterface) queryLocalInterface;
            }
            report = new MeasurementManagerProxy(binder);
        }
        return report;
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
