/*
 * Forwards Application activity lifecycle callbacks to a callbacks object held through a
 * WeakReference, so this forwarder does not keep that object reachable. Each callback wraps its
 * arguments in an action object and hands it to dispatch, which calls dispatchTo on the target
 * while it is still live. Once the target has been collected, the next event unregisters this
 * forwarder from the application, a single time.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class LifecycleCallbacksForwarder implements Application.ActivityLifecycleCallbacks {
    public boolean unregistered = false;
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
    public final Application application;

    public LifecycleCallbacksForwarder(Application app, Application.ActivityLifecycleCallbacks callbacks) {
        callbacksRef = new WeakReference<>(callbacks);
        application = app;
    }

    /**
     * Any exception from the action or from unregistering is logged and swallowed, so it does not
     * propagate to whoever delivered the lifecycle event.
     */
    public final void dispatch(LifecycleAction lifecycleAction) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
            if (callbacks != null) {
                lifecycleAction.dispatchTo(callbacks);
            } else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            Logger2.error("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        dispatch(new ActivityCreatedAction(this, activity, bundle));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyer(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        dispatch(new ActivityPausedAction(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumedAction(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatch(new ActivitySaveStateAction(this, activity, bundle));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedNotifier(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopper(this, activity));
    }
}
