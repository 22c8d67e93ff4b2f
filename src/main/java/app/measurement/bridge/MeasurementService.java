/*
 * Contract for a remote measurement service that covers event logging, user properties, sessions,
 * consent, default parameters, screen tracking and activity lifecycle notices. Every method
 * returns void, so any value the service sends back must come through a BundleReceiver argument,
 * which is passed to the service as a binder it can call. MeasurementServiceProxy implements this
 * over binder transactions, and MeasurementServiceStub.asInterface chooses between a local
 * implementation and that proxy.
 */
package app.measurement.bridge;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementService extends IInterface {
    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    void setConsent(Bundle consent, BundleReceiver callback, long timestamp) throws RemoteException;

    void setCurrentScreen(IObjectWrapper wrapper, BundleReceiver callback, long timestamp) throws RemoteException;

    /**
     * type and message travel as plain values, and the three wrappers go as separate binder
     * references in the order given.
     */
    void logHealthData(int type, String message, IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException;

    void getAppInstanceId(BundleReceiver callback) throws RemoteException;

    void getUserProperty(String name, BundleReceiver callback) throws RemoteException;

    /**
     * The two boolean flags sit in separate positions on the wire, so swapping them at a call site
     * changes the meaning without any compile error.
     */
    void logEventWithTimestamp(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp) throws RemoteException;

    /**
     * The activity callbacks (created, started, resumed, paused, stopped, save-instance-state) all
     * take the activity as an IObjectWrapper plus a timestamp; only onActivityCreated also carries
     * a Bundle.
     */
    void onActivityStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, IObjectWrapper wrapper, boolean flag, long timestamp) throws RemoteException;

    void logParcelableEvent(IObjectWrapper wrapper, ParcelableEvent event, long timestamp) throws RemoteException;

    void endSession(String name, long timestamp) throws RemoteException;

    void getSessionId(BundleReceiver callback) throws RemoteException;

    void getUserProperties(String origin, String name, boolean flag, BundleReceiver callback) throws RemoteException;

    void getMaxUserProperties(BundleReceiver callback) throws RemoteException;

    void onActivityResumed(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void getGmpAppId(BundleReceiver callback) throws RemoteException;

    void onActivitySaveInstanceState(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper wrapper, long timestamp) throws RemoteException;

    void beginSession(String name, long timestamp) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleReceiver callback) throws RemoteException;

    void setCurrentScreenName(IObjectWrapper wrapper, String screenName, String screenClass, long timestamp) throws RemoteException;

    void getCurrentScreenClass(BundleReceiver callback) throws RemoteException;

    void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException;
}
