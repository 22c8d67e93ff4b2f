/*
 * Client-side MeasurementService that turns every method into one binder transaction. Each method
 * takes a request parcel from newParcel, appends its arguments in a fixed order, and sends it to
 * transactAndReadReply with a numeric code. The code and the argument order form the contract with
 * the receiving service, which reads Parcel fields by position, so reordering writes or changing a
 * code breaks the call without a compile error. Results come back only through a BundleReceiver
 * passed in.
 */
package app.measurement.bridge;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MeasurementServiceProxy extends RemoteProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor given to the base is the same string MeasurementServiceStub.asInterface
        // queries, so both paths address the same service interface.
        super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BridgeParcelHelper.writeParcelable(parcel, params);
        // Code 9: origin, name, then the params Bundle last; logEventWithTimestamp uses the same
        // start but follows the Bundle with flags and a time.
        transactAndReadReply(9, parcel);
    }

    @Override
    public final void setConsent(Bundle consent, BundleReceiver callback, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeParcelable(parcel, consent);
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        parcel.writeLong(timestamp);
        // Code 32 sends consent before the callback binder; because the call returns nothing, the
        // callback is the only way for the service to answer.
        transactAndReadReply(32, parcel);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper wrapper, BundleReceiver callback, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        parcel.writeLong(timestamp);
        // Code 31: the wrapper and the callback are both binder references, followed by the
        // timestamp as a 64-bit value.
        transactAndReadReply(31, parcel);
    }

    @Override
    public final void logHealthData(int type, String message, IObjectWrapper wrapper1, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeInt(type);
        parcel.writeString(message);
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper1);
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper2);
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper3);
        // Code 33: int type, string message, then the three wrappers in parameter order; for
        // example (1, msg, a, b, c) puts a's binder before b's and c's.
        transactAndReadReply(33, parcel);
    }

    @Override
    public final void getAppInstanceId(BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 22 carries only the callback; any answer arrives later through its onBundle, which
        // BundleReceiverStub maps from code 1.
        transactAndReadReply(22, parcel);
    }

    @Override
    public final void getUserProperty(String name, BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(name);
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 6: property name first, callback binder second.
        transactAndReadReply(6, parcel);
    }

    @Override
    public final void logEventWithTimestamp(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BridgeParcelHelper.writeParcelable(parcel, params);
        BridgeParcelHelper.writeBoolean(parcel, flag1);
        BridgeParcelHelper.writeBoolean(parcel, flag2);
        parcel.writeLong(timestamp);
        // Code 2: origin, name, params, flag1, flag2, timestamp, in that order.
        transactAndReadReply(2, parcel);
    }

    @Override
    public final void onActivityStopped(IObjectWrapper wrapper, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeLong(timestamp);
        // Code 30 is stopped. The lifecycle calls share the wrapper-then-timestamp layout and
        // differ only in code: started 25, paused 26, created 27, save-state 28, resumed 29,
        // stopped 30.
        transactAndReadReply(30, parcel);
    }

    @Override
    public final void onActivityPaused(IObjectWrapper wrapper, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeLong(timestamp);
        // Code 26, paused.
        transactAndReadReply(26, parcel);
    }

    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper wrapper, boolean flag, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        BridgeParcelHelper.writeBoolean(parcel, flag);
        parcel.writeLong(timestamp);
        // Code 4: origin, name, the value wrapper, the flag, then the timestamp.
        transactAndReadReply(4, parcel);
    }

    @Override
    public final void logParcelableEvent(IObjectWrapper wrapper, ParcelableEvent event, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        BridgeParcelHelper.writeParcelable(parcel, event);
        parcel.writeLong(timestamp);
        // Code 1 writes the event Parcelable between the wrapper and the timestamp.
        transactAndReadReply(1, parcel);
    }

    @Override
    public final void endSession(String name, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        // Code 23 ends a session and code 24 begins one; both send the name and then the
        // timestamp, so only the code tells them apart.
        transactAndReadReply(23, parcel);
    }

    @Override
    public final void getSessionId(BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 17 sends only the callback, as codes 16, 19, 21 and 22 do.
        transactAndReadReply(17, parcel);
    }

    @Override
    public final void getUserProperties(String origin, String name, boolean flag, BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BridgeParcelHelper.writeBoolean(parcel, flag);
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 5: origin, name, flag, then the callback; here the flag comes before the callback,
        // while setUserProperty puts its flag after a wrapper.
        transactAndReadReply(5, parcel);
    }

    @Override
    public final void getMaxUserProperties(BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 21 sends only the callback.
        transactAndReadReply(21, parcel);
    }

    @Override
    public final void onActivityResumed(IObjectWrapper wrapper, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeLong(timestamp);
        // Code 29, resumed, with the shared lifecycle layout.
        transactAndReadReply(29, parcel);
    }

    @Override
    public final void getGmpAppId(BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 19 sends only the callback.
        transactAndReadReply(19, parcel);
    }

    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper wrapper, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeLong(timestamp);
        // Code 28, save-instance-state.
        transactAndReadReply(28, parcel);
    }

    @Override
    public final void onActivityCreated(IObjectWrapper wrapper, Bundle bundle, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        BridgeParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        // Code 27: created is the one lifecycle call with an extra field, the Bundle, written
        // between the wrapper and the timestamp.
        transactAndReadReply(27, parcel);
    }

    @Override
    public final void onActivityStarted(IObjectWrapper wrapper, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeLong(timestamp);
        // Code 25, started.
        transactAndReadReply(25, parcel);
    }

    @Override
    public final void beginSession(String name, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        transactAndReadReply(24, parcel);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 10: origin and name, then the callback; unlike code 5 there is no flag between
        // them.
        transactAndReadReply(10, parcel);
    }

    @Override
    public final void setCurrentScreenName(IObjectWrapper wrapper, String screenName, String screenClass, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        // Code 15: wrapper, screenName, screenClass, timestamp; the two strings sit in separate
        // positions, so passing them swapped isn't caught here.
        transactAndReadReply(15, parcel);
    }

    @Override
    public final void getCurrentScreenClass(BundleReceiver callback) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeStrongInterface(parcel, callback);
        // Code 16 sends only the callback.
        transactAndReadReply(16, parcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException {
        Parcel parcel = newParcel();
        BridgeParcelHelper.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        // Code 8: the params Bundle then the timestamp, with no origin or name.
        transactAndReadReply(8, parcel);
    }
}
