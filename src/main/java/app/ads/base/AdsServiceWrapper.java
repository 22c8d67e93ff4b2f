/*
 * Gives callers one object through which measurement queries, user-property and screen updates and
 * event logging reach a single MeasurementManager held in a final field. The static factory gets
 * that manager from MeasurementManager.getInstance and returns the listener registry it exposes,
 * without calling this class's constructor. Instance methods keep no state of their own, so their
 * threading and argument rules come from the annotations and from the manager.
 */
package app.ads.base;

import app.measurement.bridge.MeasurementManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

// Forwards every call to the wrapped measurement manager.
public class AdsServiceWrapper {

    /**
     * Must be non-null for any instance method to work, since each one dereferences it directly.
     */
    public final MeasurementManager measurementManager;

    public AdsServiceWrapper(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    /**
     * The caller must hold internet, network-state and wake-lock permissions, which lint checks
     * through this annotation; all five arguments go unchanged to getInstance.
     */
    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WAKE_LOCK"})
    public static AdsServiceWrapper createInstance(@NonNull Context context,
                                                   @NonNull String adUnitId,
                                                   @NonNull String adFormat,
                                                   @NonNull String mediationAdapter,
                                                   Bundle serverParameters) {
        return MeasurementManager.getInstance(context, adUnitId, adFormat, mediationAdapter, serverParameters)
                .getListenerRegistry();
    }

    public String getAppInstanceId() {
        return measurementManager.getAppId();
    }

    @Nullable
    public String getCurrentScreenClass() {
        return measurementManager.getCurrentScreenClass();
    }

    @Nullable
    public String getCurrentScreenName() {
        return measurementManager.getCurrentScreenName();
    }

    /**
     * Reads the same manager value as getCurrentScreenClass, so the two methods return the same
     * result.
     */
    @Nullable
    public String getScreenClass() {
        return measurementManager.getCurrentScreenClass();
    }

    @Nullable
    public String getSessionId() {
        return measurementManager.getSessionId();
    }

    /**
     * The value comes from the manager's nextId; no clock is read here.
     */
    public long getTimestamp() {
        return measurementManager.nextId();
    }

    /**
     * WorkerThread marks this and the two property reads below as calls to keep off the main
     * thread; origin must have at least one character.
     */
    @WorkerThread
    public int getMaxUserProperties(@NonNull @Size(min = 1) String origin) {
        return measurementManager.getMaxUserProperties(origin);
    }

    /**
     * name, when given, is limited to 1–24 characters, and includeInternal is passed on unchanged.
     */
    @WorkerThread
    public Map<String, Object> getUserProperties(@Nullable String origin,
                                          @Nullable @Size(max = 24, min = 1) String name,
                                          boolean includeInternal) {
        return measurementManager.getUserProperties(origin, name, includeInternal);
    }

    /**
     * action, when given, allows 1–23 characters, one fewer than the name limit in
     * getUserProperties.
     */
    @WorkerThread
    public List<Bundle> getConditionalUserProperties(@Nullable String prefix, @Nullable @Size(max = 23,
            min = 1) String action) {
        return measurementManager.getConditionalUserProperties(prefix, action);
    }

    public void setUserId(@NonNull @Size(min = 1) String userId) {
        measurementManager.setUserId(userId);
    }

    /**
     * Both names, when given, must be 1–36 characters.
     */
    public void setCurrentScreen(@NonNull Activity activity,
                                 @Nullable @Size(max = 36, min = 1) String nextScreenName,
                                 @Nullable @Size(max = 36, min = 1) String nextScreenClass) {
        measurementManager.setCurrentScreen(activity, nextScreenName, nextScreenClass);
    }

    /**
     * Consent settings go through the same manager call as setDefaultEventParameters, so a Bundle
     * passed here is handled exactly like default event parameters.
     */
    public void setConsent(@NonNull Bundle consentSettings) {
        measurementManager.setDefaultEventParameters(consentSettings);
    }

    /**
     * The fourth argument is fixed at true, so callers of this wrapper cannot pass the other
     * value.
     */
    public void setUserProperty(String origin,
                         String name,
                         Object userProperty) {
        measurementManager.setUserProperty(origin, name, userProperty, true);
    }

    public void setDefaultEventParameters(Bundle params) {
        measurementManager.setDefaultEventParameters(params);
    }

    /**
     * The manager's boolean flag is likewise fixed at true, and the manager's Bundle is returned
     * as is.
     */
    public Bundle performAction(Bundle bundle) {
        return measurementManager.performAction(bundle, true);
    }

    public void clearKey(@NonNull @Size(min = 1) String origin) {
        measurementManager.deleteEventsNamed(origin);
    }

    public void logConditionalProperty(String str, String str2, Bundle bundle) {

        measurementManager.logEventWithDefaults(str, str2, bundle);
    }

    /**
     * name has the same 1–24 character bounds as the property name above; origin and bundle may be
     * null.
     */
    public void logEvent(@NonNull @Size(max = 24, min = 1) String name, @Nullable String origin, @Nullable Bundle bundle) {

        measurementManager.logEvent(name, origin, bundle);
    }
}
