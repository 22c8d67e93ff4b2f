/*
 * Holds one process-wide bridge that forwards measurement calls to a service loaded from a
 * dynamite module. The constructor decides whether collection runs, based on the ids passed in and
 * on whether the Firebase Analytics class can be loaded; if it runs, it queues an InitializeTask
 * that loads the service. Every operation wraps its arguments in a ServiceTask and hands it to a
 * single-thread executor, so tasks run in submission order after initialization. Calls that need
 * an answer pass a ResultHolder that the service fills with a bundle, and block for a bounded
 * time. The dataCollectionDisabled flag is only ever set to true, and once set, every task that
 * runs afterwards skips its work.
 */
package app.measurement.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import ads.util.availability.clock.AdSignalsComponent;
import ads.util.availability.clock.ComponentFactory;
import ads.util.checks.ArgumentChecks;
import app.ads.base.AdsServiceWrapper;
import gms.common.creators.callbacks.GoogleAppIdProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementManager {

    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * manager.
     */
    public static volatile MeasurementManager instance;
    public final AdsServiceWrapper listenerRegistry;
    public final AdSignalsComponent clock;
    public final String tag;
    public final ExecutorService executor;
    /**
     * Read by each ServiceTask at run time. It is set true by the constructor or by handleError
     * and is never cleared.
     */
    public boolean dataCollectionDisabled;
    public MeasurementService measurementService;
    /**
     * Added to the random fallback in nextId, so successive fallback ids are offset by an
     * increasing count.
     */
    public int nonceCounter;
    /**
     * Returned by getAppId: it is gmpAppId when collection is allowed, "fa" when the ids do not
     * qualify, or null when a google_app_id exists without Firebase Analytics.
     */
    public String origin;
    public Map<?, ?> userProperties;

    public MeasurementManager(Context context, String appId, String gmpAppId, String eventFilterName, Bundle bundle) {
        // Example: appId "X" with ids "a" and "b" and Firebase Analytics absent keeps the tag "X";
        // a null appId or either id null gives "FA".
        if (appId == null || !shouldCollectData(gmpAppId, eventFilterName)) {
            appId = "FA";
        }
        this.tag = appId;
        this.clock = ComponentFactory.getInstance();
        // Core size 0, at most one thread and an unbounded queue. The pool starts a single worker
        // when needed, runs tasks one at a time in submission order, and lets the thread end after
        // 30 idle seconds. That ordering is what lets InitializeTask, queued first, set
        // measurementService before other tasks read it.
        this.executor =
                new ThreadPoolExecutor(
                        0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        // Callbacks are registered before the collection decision below, so they remain registered
        // even when collection ends up disabled; their tasks then skip in ServiceTask.run.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
        } else {
            application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }

        this.listenerRegistry = new AdsServiceWrapper(this);

        // Collection proceeds unless a google_app_id is configured while the Firebase Analytics
        // class is absent.
        if (!isGoogleAppIdPresent(context) || isFirebaseAnalyticsPresent()) {
            if (shouldCollectData(gmpAppId, eventFilterName)) {
                this.origin = gmpAppId;
            } else {
                this.origin = "fa";
                // Both ids present while shouldCollectData is false means Firebase Analytics is
                // loadable, so the manager disables itself without queuing InitializeTask.
                if (gmpAppId != null && eventFilterName != null) {
                    Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
                    this.dataCollectionDisabled = true;
                    return;
                } else if (gmpAppId != null ^ eventFilterName != null) {
                    Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
                }
            }
            // Queued in the constructor, before any other call can reach the executor through this
            // manager, so it runs first.
            submit(new InitializeTask(this, context, gmpAppId, eventFilterName, bundle));
            return;
        }
        this.origin = null;
        this.dataCollectionDisabled = true;
        Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
    }

    /**
     * True only when both ids are non-null and the Firebase Analytics class cannot be loaded. For
     * example, ("a", "b") without that class gives true, while ("a", null) gives false.
     */
    public static boolean shouldCollectData(String gmpAppId, String eventFilterName) {
        return (eventFilterName == null || gmpAppId == null || isFirebaseAnalyticsPresent())
                ? false
                : true;
    }

    /**
     * An IllegalStateException from initialization is treated the same as having no id.
     */
    public static boolean isGoogleAppIdPresent(Context context) {
        try {
            GoogleAppIdProvider.initialize(context);
            return GoogleAppIdProvider.getGoogleAppId() != null;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static boolean isFirebaseAnalyticsPresent() {
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static int getLocalModuleVersionSafe(Context context) {
        return getLocalModuleVersion(context);
    }

    public static int getLocalModuleVersion(Context context) {
        return DynamiteModule.OooO0OO(context, "com.google.android.gms.measurement.dynamite");
    }

    public static int getRemoteModuleVersionSafe(Context context) {
        return getRemoteModuleVersion(context);
    }

    public static int getRemoteModuleVersion(Context context) {
        return DynamiteModule.OooO00o(context, "com.google.android.gms.measurement.dynamite");
    }

    /**
     * Applies the same rule as shouldCollectData to the origin and custom app id that
     * InitializeTask holds.
     */
    public static boolean isOriginValid(
            MeasurementManager measurementManager, String origin, String customAppId) {
        return shouldCollectData(origin, customAppId);
    }

    /**
     * Double-checked locking: only the first call constructs the manager. Arguments passed to
     * later calls are ignored, so the first caller's ids decide collection for the whole process.
     */
    public static MeasurementManager getInstance(Context context, String appId, String gmpAppId, String eventFilterName, Bundle bundle) {
        ArgumentChecks.checkNotNull(context);
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    instance = new MeasurementManager(context, appId, gmpAppId, eventFilterName, bundle);
                }
            }
        }
        return instance;
    }

    public static boolean isDataCollectionDisabled(MeasurementManager measurementManager) {
        return measurementManager.dataCollectionDisabled;
    }

    public static MeasurementService getMeasurementService(
            MeasurementManager measurementManager) {
        return measurementManager.measurementService;
    }

    public static String getTag(MeasurementManager measurementManager) {
        return measurementManager.tag;
    }

    /**
     * disableCollection is OR-ed into the flag, so passing false never re-enables collection. When
     * disabling, only a warning is logged; otherwise the error is optionally queued to the service
     * through logFailure and then logged locally.
     */
    public final void handleError(
            Exception exc, boolean disableCollection, boolean reportError) {
        this.dataCollectionDisabled = disableCollection | this.dataCollectionDisabled;
        if (disableCollection) {
            Log.w(this.tag, "Data collection startup failed. No data will be collected.", exc);
            return;
        }
        if (reportError) {
            logFailure(5, "Error with data collection. Data lost.", exc, null, null);
        }
        Log.w(this.tag, "Error with data collection. Data lost.", exc);
    }

    public static void handleException(
            MeasurementManager measurementManager, Exception exc, boolean b, boolean b2) {
        measurementManager.handleError(exc, b, b2);
    }

    public final void submit(ServiceTask serviceTask) {
        this.executor.execute(serviceTask);
    }

    public static void enqueueTask(MeasurementManager measurementManager, ServiceTask serviceTask) {
        measurementManager.submit(serviceTask);
    }

    public static Map setUserProperties(MeasurementManager measurementManager, Map map) {
        measurementManager.userProperties = map;
        return map;
    }

    public static MeasurementService setMeasurementService(MeasurementManager measurementManager, MeasurementService measurementService) {
        measurementManager.measurementService = measurementService;
        return measurementService;
    }

    public final void logEvent(String origin, String name, Bundle params) {
        submit(new LogEventTask(this, origin, name, params));
    }

    public final void logEventInternal(String origin, String name, Bundle params, boolean ignoredFlag, boolean flag, Long timestamp) {
        submit(new LogEventInternalTask(this, timestamp, origin, name, params, true, flag));
    }

    public final void logEventWithDefaults(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, null);
    }

    /**
     * Blocks the caller for up to 5000 ms. A timeout, an interrupt or a missing value all yield an
     * empty list.
     */
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetConditionalUserPropertiesTask(this, origin, name, resultHolder));
        List<Bundle> list = (List) resultHolder.getTypedValue(resultHolder.awaitResult(5000), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    public final Map<String, Object> getUserProperties(String origin, String name, boolean flag) {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetUserPropertiesTask(this, origin, name, flag, resultHolder));
        Bundle awaitResult = resultHolder.awaitResult(5000);
        // A timeout, an interrupt or an empty answer gives an immutable empty map.
        if (awaitResult == null || awaitResult.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> properties = new HashMap<>(awaitResult.size());
        for (String key : awaitResult.keySet()) {
            Object value = awaitResult.get(key);
            // Only plain number and text values are passed on.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    public final void setUserProperty(String origin, String name, Object value, boolean flag) {
        submit(new SetUserPropertyTask(this, origin, name, value, true));
    }

    public final void logFailure(int level, String message, Object arg1, Object arg2, Object arg3) {
        submit(new LogFailureTask(this, false, 5, message, arg1, arg2, arg3));
    }

    public final int getMaxUserProperties(String origin) {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetMaxUserPropertiesTask(this, origin, resultHolder));
        // Waits up to 10000 ms and falls back to 25 when no integer arrives.
        Integer num = (Integer) resultHolder.getTypedValue(resultHolder.awaitResult(10000), Integer.class);
        return num == null ? 25 : num;
    }

    public final Bundle performAction(Bundle bundle, boolean waitForResult) {
        ResultHolder resultHolder = new ResultHolder();
        submit(new PerformActionTask(this, bundle, resultHolder));
        // When waitForResult is false, the task is still queued, but the caller returns null at
        // once without reading its answer.
        return waitForResult ? resultHolder.awaitResult(5000) : null;
    }

    public final String getSessionId() {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetSessionIdTask(this, resultHolder));
        // Waits only 50 ms, and gives null if no session id arrives in that time.
        return resultHolder.getStringValue(50);
    }

    public final long nextId() {
        ResultHolder resultHolder = new ResultHolder();
        submit(new NextIdTask(this, resultHolder));
        // Only a null result takes the fallback; a value of the wrong type throws
        // ClassCastException out of getTypedValue to the caller.
        Long result = (Long) resultHolder.getTypedValue(resultHolder.awaitResult(500), Long.class);
        if (result == null) {
            // No answer from the service: build a local id instead.
            long value = System.nanoTime() ^ this.clock.currentTimeMillis();
            // The mixed clock values seed a fresh Random. For example, with nonceCounter at 2, the
            // next fallback returns that random long plus 3.
            value = new Random(value).nextLong();
            int counter = this.nonceCounter + 1;
            this.nonceCounter = counter;
            return value + ((long) counter);
        }
        return result.longValue();
    }

    public final void setDefaultEventParameters(Bundle bundle) {
        submit(new SetDefaultEventParametersTask(this, bundle));
    }

    public final String getCurrentScreenName() {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetCurrentScreenNameTask(this, resultHolder));
        // The screen name, screen class and app instance id lookups each wait up to 500 ms and
        // return null on a timeout.
        return resultHolder.getStringValue(500);
    }

    public final String getCurrentScreenClass() {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetCurrentScreenClassTask(this, resultHolder));
        return resultHolder.getStringValue(500);
    }

    public final String getAppInstanceId() {
        ResultHolder resultHolder = new ResultHolder();
        submit(new GetAppInstanceIdTask(this, resultHolder));
        return resultHolder.getStringValue(500);
    }

    public final void setUserId(String userId) {
        submit(new SetUserIdTask(this, userId));
    }

    public final void deleteEventsNamed(String name) {
        submit(new DeleteEventsNamedTask(this, name));
    }

    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        submit(new SetCurrentScreenTask(this, activity, screenName, screenClass));
    }

    public final String getAppId() {
        return this.origin;
    }

    /**
     * Loads the module, instantiates the service class by name, and adapts the result to
     * MeasurementService. A LoadingException disables collection permanently and returns null,
     * which InitializeTask treats as a failed connection.
     */
    public final MeasurementService loadDynamiteService(Context context) {
        try {
            return MeasurementServiceStub.asInterface(
                    DynamiteModule.load(
                                    context, DynamiteModule.OooOO0o, "com.google.android.gms.measurement.dynamite")
                            .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            handleError(e, true, false);
            return null;
        }
    }

    public final AdsServiceWrapper getListenerRegistry() {
        return this.listenerRegistry;
    }

    /**
     * Turns each activity lifecycle callback into a queued task, so the callbacks return without
     * waiting on the service; onActivitySaveInstanceState is the one exception.
     */
    public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        // Gives the task classes access to the enclosing manager.
        public final MeasurementManager getManager() {
            return MeasurementManager.this;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityCreatedTask(this, activity, savedInstanceState));
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityStartedTask(this, activity));
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityResumedTask(this, activity));
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityDestroyedTask(this, activity));
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityPausedTask(this, activity));
        }

        @Override
        public final void onActivitySaveInstanceState(
                Activity activity, Bundle outState) {
            ResultHolder resultHolder = new ResultHolder();
            MeasurementManager.enqueueTask(
                    MeasurementManager.this,
                    new ActivitySaveStateTask(this, activity, resultHolder));
            // Blocks the calling thread for at most 50 ms. If the service answers in time, its
            // bundle is merged into outState; otherwise outState is left unchanged.
            Bundle awaitResult = resultHolder.awaitResult(50);
            if (awaitResult != null) {
                outState.putAll(awaitResult);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            MeasurementManager.enqueueTask(
                    MeasurementManager.this, new ActivityStoppedTask(this, activity));
        }
    }

    /**
     * Base for every queued operation. Both timestamps are read when the task is constructed, that
     * is when the call is made, not when the executor later runs it.
     */
    public abstract class ServiceTask
            implements Runnable {
        public final long startTimeMillis;
        public final long startElapsedRealtime;
        public final boolean logErrors;

        public ServiceTask() {
            this(true);
        }

        /**
         * logErrors decides whether a failure in runTask is also queued to the service through
         * logFailure.
         */
        public ServiceTask(boolean logErrors) {
            this.startTimeMillis = MeasurementManager.this.clock.currentTimeMillis();
            this.startElapsedRealtime = MeasurementManager.this.clock.elapsedRealtime();
            this.logErrors = logErrors;
        }

        public abstract void runTask() throws RemoteException;

        /**
         * Hook called when a task is skipped or fails; the base version does nothing.
         */
        public void onFailure() {
        }

        @Override
        public void run() {
            // Checked at run time, so tasks queued before a startup failure are skipped too.
            if (MeasurementManager.isDataCollectionDisabled(MeasurementManager.this)) {
                onFailure();
                return;
            }
            try {
                runTask();
            } catch (Exception e) {
                // Failures caught here never disable collection; they are logged locally, and also
                // sent to the service when logErrors is true.
                MeasurementManager.handleException(
                        MeasurementManager.this, e, false, this.logErrors);
                onFailure();
            }
        }
    }

    // Receives one bundle from the service and lets the caller wait for it.
    public final class ResultHolder
            extends BundleReceiverStub {
        /**
         * Lets awaitResult tell an answer that arrived before waiting began from one that is still
         * pending.
         */
        public boolean resultReady;
        public final AtomicReference<Bundle> result = new AtomicReference<>();

        @Override
        public final void onBundle(Bundle bundle) {
            // The value and flag are set before notify, under the same lock that awaitResult waits
            // on.
            synchronized (this.result) {
                try {
                    this.result.set(bundle);
                    this.resultReady = true;
                } finally {
                    this.result.notify();
                }
            }
        }

        public final Bundle awaitResult(long awaitMillis) {
            Bundle bundle;
            synchronized (this.result) {
                // Skips waiting when onBundle has already run; without this check, an early answer
                // would cost the full timeout.
                if (!this.resultReady) {
                    try {
                        // Waits a single time. After a timeout, the returned value is whatever has
                        // been set, which is null if no answer came.
                        this.result.wait(awaitMillis);
                    } catch (InterruptedException e) {
                        bundle = null;
                        return bundle;
                    }
                }
                bundle = this.result.get();
            }
            return bundle;
        }

        public final String getStringValue(long awaitMillis) {
            return (String) getTypedValue(awaitResult(awaitMillis), String.class);
        }

        /**
         * The service puts its answer under the key "r". Returns null for a null bundle or a
         * missing key; a value of the wrong type is reported through logFailure and a warning,
         * then the ClassCastException is rethrown.
         */
        public final <T> T getTypedValue(Bundle bundle, Class<T> cls) {
            if (bundle != null) {
                Object obj = bundle.get("r");
                if (obj != null) {
                    try {
                        return cls.cast(obj);
                    } catch (ClassCastException e) {
                        String canonicalName = cls.getCanonicalName();
                        String canonicalName2 = obj.getClass().getCanonicalName();
                        MeasurementManager.this.logFailure(
                                5,
                                "Unexpected object type. Expected, Received",
                                canonicalName,
                                canonicalName2,
                                e);
                        Log.w(
                                MeasurementManager.getTag(MeasurementManager.this),
                                String.format(
                                        "Unexpected object type. Expected, Received".concat(": %s, %s"),
                                        new Object[] {canonicalName, canonicalName2}),
                                e);
                        throw e;
                    }
                }
            }
            return null;
        }
    }
}
