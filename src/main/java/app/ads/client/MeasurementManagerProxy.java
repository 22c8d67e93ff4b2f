/*
 * Sends ad responses to a remote IMeasurementManager over a Binder, packing each into a parcel and
 * issuing a one-way call through the base proxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends RemoteProxyBase implements AdEventInterface {

    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void sendEvent(AdResponse response) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeStrongInterface(parcel, response);
        // Sends the parcel as transaction 1 through the base class; nothing is returned to the
        // caller.
        transactVoid(1, parcel);
    }
}
