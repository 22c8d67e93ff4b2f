/*
 * Turns a raw binder into an AdvertisingIdService: null stays null, an in-process implementation
 * registered under the descriptor is returned as is, and any other binder is wrapped in
 * AdvertisingIdProxy.
 */
package thirdparty.sdk.services.client.internal.adid;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderBase implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iInterface instanceof AdvertisingIdService) return (AdvertisingIdService) iInterface;
        return new AdvertisingIdProxy(binder);
    }
}
