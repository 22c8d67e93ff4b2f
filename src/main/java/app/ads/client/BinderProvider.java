/*
 * Binder interface whose one method builds an IBinder from a wrapped object.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface BinderProvider extends IInterface {
  IBinder createBinder(IObjectWrapper wrapper);
}
