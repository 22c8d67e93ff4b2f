/*
 * Binder interface for a remote service whose calls pass objects wrapped in IObjectWrapper. It
 * creates a request from a wrapper and several strings, registers, unregisters and transfers
 * wrapped objects, checks whether one is enabled, and reads a session id.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface IRemoteService extends IInterface {
    IObjectWrapper createRequest(String str, IObjectWrapper iObjectWrapper, String str2, String str3, String str4, String str5);

    String getSessionId();

    boolean isEnabled(IObjectWrapper iObjectWrapper);

    void register(IObjectWrapper iObjectWrapper);

    void transfer(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2);

    void unregister(IObjectWrapper iObjectWrapper);
}
