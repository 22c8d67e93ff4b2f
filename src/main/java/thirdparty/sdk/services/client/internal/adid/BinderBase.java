/*
 * Binder that acts as its own IInterface, so asBinder returns this same object.
 */
package thirdparty.sdk.services.client.internal.adid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
