/*
 * Second loader interface whose calls take the same arguments as the first interface's context
 * calls, plus an extra wrapped binder, and return a wrapped object.
 */
package app.dynamic.loader;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDynamiteLoaderV2 extends IInterface {
    IObjectWrapper createModuleContextWithBinder(IObjectWrapper objectWrapper, String apkName, int minVersion, IObjectWrapper binder) throws RemoteException;
    IObjectWrapper createRemoteModuleContextWithBinder(IObjectWrapper objectWrapper, String apkName, int minVersion, IObjectWrapper binder) throws RemoteException;
}
