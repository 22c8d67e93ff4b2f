/*
 * Binder interface whose one call requests a service, passing callbacks and a request.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface IGmsServiceBroker extends IInterface {
    void getService(GmsCallbacks gmsCallbacks, ConnectionRequest connectionRequest);
}
