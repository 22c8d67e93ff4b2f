/*
 * Binder-compatible interface with one call that takes a wrapped object, a request and an integer
 * level and returns an IBinder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import app.dynamic.wrapper.IObjectWrapper;

public interface RemoteBinderInterface extends IInterface {
    IBinder createBinder(IObjectWrapper context, AdRequest oldRequest, int securityLevel);
}
