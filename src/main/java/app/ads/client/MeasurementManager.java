/*
 * Exposes a measurement service through a binder stub, forwarding each overridden call directly to
 * an AdsServiceWrapper delegate. The static initialize method does work only on its first call. On
 * a background thread it reads two flags, creates the delegate with a Bundle holding the combined
 * measurementEnabled value, wraps the delegate in a MeasurementManager and sends that to a remote
 * manager created through DynamiteCreator. IObjectWrapper arguments are unwrapped before
 * forwarding, and null wrappers are forwarded as null.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.base.AdsServiceWrapper;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public final class MeasurementManager extends MeasurementProxyStub {

    /**
     * Guards initialize. The first caller flips it from false to true and nothing resets it, so
     * later calls return at once even if the first attempt failed.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AdsServiceWrapper delegate;

    public MeasurementManager(AdsServiceWrapper delegate) {
        this.delegate = delegate;
    }

    public static void initialize(Context context, String str) {
        // compareAndSet checks and sets in one atomic step, so two threads racing here cannot both
        // start the worker thread.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // The lambda captures final copies of the arguments. The work runs on a new thread, so
        // flag loading and the remote call happen off the caller's thread.
        final Context context2 = context;
        final String str2 = str;
        new Thread(
                () -> {
                    boolean z;
                    // The combined flag is true if either flag is on. For example,
                    // measurementEnabled false and appMeasurementEnabled true puts true in the
                    // bundle.
                    AdFlags.initialize(context2);
                    if (FlagRegistry.getInstance().get(AdFlags.measurementEnabled).booleanValue()
                        || FlagRegistry.getInstance().get(AdFlags.appMeasurementEnabled).booleanValue()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("measurementEnabled", z);
                    AdsServiceWrapper createInstance =
                        AdsServiceWrapper.createInstance(
                            context2, "", "", str2, bundle);
                    MeasurementManager measurementManager = new MeasurementManager(createInstance);
                    // A DynamiteCreatorException, NullPointerException or RemoteException from
                    // creating the remote manager or calling sendEvent is logged and dropped. The
                    // initialized flag stays true, so no retry happens.
                    try {
                        ((AdEventInterface)
                            DynamiteCreator.create(
                                context2,
                                "com.google.android.gms.ads.measurement.DynamiteMeasurementManager",
                                MeasurementManagerStub::asInterface))
                            .sendEvent(measurementManager);
                    } catch (DynamiteCreatorException
                             | NullPointerException
                             | RemoteException e) {
                        ErrorLog.error("#007 Could not call remote method.", e);
                    }
                })
            .start();
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void endAdUnitExposure(String str) {
        delegate.endAdUnitExposure(str);
    }

    @Override
    public final long getMaxUserProperties() {
        return delegate.getMaxUserProperties();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        delegate.setConsentDefaults(bundle);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final Bundle getSessionParams(Bundle bundle) {
        return delegate.getSessionParams(bundle);
    }

    @Override
    public final void setEventListener(String str, String str2, IObjectWrapper iObjectWrapper) {
        // A null wrapper is passed on as null instead of being unwrapped.
        delegate.setEventListener(
            str, str2, iObjectWrapper != null ? ObjectWrappers.unwrap(iObjectWrapper) : null);
    }

    @Override
    public final void setCurrentScreen(
        IObjectWrapper iObjectWrapper,
        String str,
        String str2) {
        // The unwrapped object is cast to Activity, so a wrapper holding any other type throws
        // ClassCastException here.
        delegate.setCurrentScreen(
            iObjectWrapper != null
                ? (Activity) ObjectWrappers.unwrap(iObjectWrapper)
                : null,
            str,
            str2);
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        delegate.setUserProperty(str, str2, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final int getUserPropertyCount(String str) {
        return delegate.getUserPropertyCount(str);
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getAppName() {
        return delegate.getAppName();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }
}
