/*
 * Tracks the current foreground Activity and whether the app is visible, by registering itself for
 * activity lifecycle callbacks in init. Resume and pause events are passed to the registered
 * activity listeners under a shared lock. A pause posts a BackgroundCheckRunnable on the main
 * handler after backgroundDelayMillis, and a later resume removes it. When a resume follows a
 * cleared visibility flag, each foreground listener receives true. The static accessors expose the
 * lock, the flags and the foreground listener list of a given tracker.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import app.config.AppContainer;

@TargetApi(value = 14)
public final class AppActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Guards both listener lists and currentActivity. Listener callbacks run while it is held, so
     * a listener that blocks holds up every other lifecycle event.
     */
    public final Object lock = new Object();
    @GuardedBy(value = "lock")
    public final List<BoolCallback> foregroundListeners = new ArrayList<>();
    @GuardedBy(value = "lock")
    public final List<ActivityLifecycleListener> activityListeners = new ArrayList<>();
    @Nullable
    public Activity currentActivity;
    public Context appContext;
    /**
     * The background check most recently posted to the main handler, kept so the next resume or
     * pause can remove it.
     */
    public Runnable pendingPause;
    /**
     * Read from the config flags once, in init, and zero until then.
     */
    public long backgroundDelayMillis;
    /**
     * Starts true, so a resume does not notify foreground listeners until clearVisible has set it
     * false.
     */
    public boolean isVisible = true;
    public boolean isPaused;
    public boolean isInitialized;

    public AppActivityTracker() {
        this.isPaused = false;
        this.isInitialized = false;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        this.updateActivity(activity);
    }

    /**
     * Called on start, resume and pause, so currentActivity follows the last activity to see one
     * of those events. Activities whose class name matches the SDK prefix leave the previous value
     * in place.
     */
    public final void updateActivity(Activity activity) {
        Object object = this.lock;
        synchronized (object) {
            // Activities of the ads SDK itself are not tracked.
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                this.currentActivity = activity;
            }
        }
    }

    public final void onActivityResumed(Activity activity) {
        this.updateActivity(activity);
        this.isPaused = false;
        // True only if visibility had been cleared, meaning the app is coming back to foreground.
        // It must be captured before isVisible is reset on the next line.
        boolean bl = this.isVisible ^ true;
        this.isVisible = true;
        // Removes the check posted by the preceding pause, so that check never runs.
        if (this.pendingPause != null) {
            SessionManager.mainHandler.removeCallbacks(this.pendingPause);
        }
        Object object = this.lock;
        synchronized (object) {
            for (ActivityLifecycleListener foregroundListener : this.activityListeners) {
                try {
                    foregroundListener.onActivityResumed(activity);
                } catch (Exception exception) {
                    AppContainer.getNotificationHub().reportException(exception, "AppActivityTracker.ActivityListener.onActivityResumed");
                    ErrorLog.error("", exception);
                }
            }
            // Foreground listeners hear only about this transition, not about every resume. Their
            // exceptions are logged but, unlike activity listener errors, are not reported to the
            // notification hub.
            if (bl) {
                for (BoolCallback foregroundListener : this.foregroundListeners) {
                    try {
                        foregroundListener.onResult(true);
                    } catch (Exception exception) {
                        ErrorLog.error("", exception);
                    }
                }
            } else {
                ErrorLog.debug("App is still foreground.");
            }
        }
    }

    public final void onActivityPaused(Activity activity) {
        this.updateActivity(activity);
        Object object = this.lock;
        synchronized (object) {
            for (ActivityLifecycleListener foregroundListener : this.activityListeners) {
                try {
                    foregroundListener.onActivityPaused(activity);
                } catch (Exception exception) {
                    AppContainer.getNotificationHub().reportException(exception, "AppActivityTracker.ActivityListener.onActivityPaused");
                    ErrorLog.error("", exception);
                }
            }
        }
        // The flag and the rescheduling happen outside the lock. Any earlier pending check is
        // removed first, so only the newest pause's check stays queued.
        this.isPaused = true;
        Runnable runnable = this.pendingPause;
        if (runnable != null) {
            SessionManager.mainHandler.removeCallbacks(runnable);
        }
        // The new runnable is stored in pendingPause in the same expression that posts it.
        SessionManager.mainHandler.postDelayed(this.pendingPause = new BackgroundCheckRunnable(this), this.backgroundDelayMillis);
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * If no activity is tracked, the method returns at once and no listener is told of the
     * destruction.
     */
    public final void onActivityDestroyed(Activity activity) {
        Object object = this.lock;
        synchronized (object) {
            if (this.currentActivity == null) {
                return;
            }
            if (this.currentActivity.equals(activity)) {
                this.currentActivity = null;
            }
            Iterator<ActivityLifecycleListener> iterator = this.activityListeners.iterator();
            while (iterator.hasNext()) {
                ActivityLifecycleListener activityLifecycleListener = iterator.next();
                try {
                    // A listener that returns true is removed through the iterator, which allows
                    // removal while the list is being walked. A listener that throws stays
                    // registered.
                    if (!activityLifecycleListener.onActivityDestroyed(activity)) continue;
                    iterator.remove();
                }
                catch (Exception exception) {
                    AppContainer.getNotificationHub().reportException(exception, "AppActivityTracker.ActivityListener.onActivityDestroyed");
                    ErrorLog.error("", exception);
                }
            }
        }
    }

    @Nullable
    public final Activity getActivity() {
        return this.currentActivity;
    }

    @Nullable
    public final Context getContext() {
        return this.appContext;
    }

    /**
     * Later calls return at once, so the callbacks are registered a single time.
     */
    public final void init(Application application, Context context) {
        if (this.isInitialized) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        // An Activity passed as context is recorded right away rather than at its next lifecycle
        // event.
        if (context instanceof Activity) {
            this.updateActivity((Activity)context);
        }
        // appContext keeps the Application, not the context argument.
        this.appContext = application;
        ConfigFlag<Long> backgroundDelayKey = ConfigFlags.backgroundDelay;
        this.backgroundDelayMillis = SdkConfig.getFlags().getValue(backgroundDelayKey);
        this.isInitialized = true;
    }

    public final void addForegroundListener(BoolCallback value) {
        Object object = this.lock;
        synchronized (object) {
            this.foregroundListeners.add(value);
        }
    }

    public static Object getLock(AppActivityTracker tracker) {
        return tracker.lock;
    }

    public static boolean isVisible(AppActivityTracker tracker) {
        return tracker.isVisible;
    }

    /**
     * Sets isVisible to false whatever the argument, and always returns false.
     */
    public static boolean clearVisible(AppActivityTracker tracker, boolean visible) {
        tracker.isVisible = false;
        return false;
    }

    public static boolean isPaused(AppActivityTracker tracker) {
        return tracker.isPaused;
    }

    /**
     * Returns the live list itself, which is guarded by the lock from getLock.
     */
    public static List getForegroundListeners(AppActivityTracker tracker) {
        return tracker.foregroundListeners;
    }
}
