/*
 * Binder interface that returns an IBinder for a new ad manager, given a wrapped object, a string,
 * a request and a client jar version.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

/**
 * Creates ad managers.
 */
public interface AdManagerCreator extends IInterface {

    IBinder newAdManager(IObjectWrapper iObjectWrapper, String str, AdRequest adRequest, int clientJarVersion);
}
