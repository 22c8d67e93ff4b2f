/*
 * Binder interface for the loader. Two calls take a wrapped object, an APK name and a minimum
 * version and return a wrapped object, two return a version for an APK name with an experimental
 * flag, and one returns the loader's own version.
 */
package app.dynamic.loader;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDynamiteLoader extends IInterface {
    IObjectWrapper createModuleContext(IObjectWrapper objectWrapper, String apkName, int minVersion) throws RemoteException;
    int getLocalModuleVersion(IObjectWrapper objectWrapper, String apkName, boolean experimental) throws RemoteException;
    int getRemoteModuleVersion(IObjectWrapper objectWrapper, String apkName, boolean experimental) throws RemoteException;
    IObjectWrapper createRemoteModuleContext(IObjectWrapper objectWrapper, String apkName, int minVersion) throws RemoteException;
    int getLoaderVersion() throws RemoteException;
}
