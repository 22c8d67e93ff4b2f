/*
 * Contract for reading the advertising id and the ad-tracking-limited flag, and for setting that
 * flag, over binder.
 */
package thirdparty.sdk.services.client.internal.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean isAdTrackingLimited() throws RemoteException;

    String getId() throws RemoteException;

    boolean setAdTrackingLimited(boolean limitTracking) throws RemoteException;
}
