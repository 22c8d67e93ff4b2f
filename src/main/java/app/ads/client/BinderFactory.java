/*
 * Binder interface that builds an IBinder from a wrapped context, ad size, further argument and
 * API version.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface BinderFactory extends IInterface {
    IBinder createBinder(
            IObjectWrapper context,
            IObjectWrapper adSize,
            IObjectWrapper arg,
            int apiVersion);
}
