/*
 * Tracks whether one weakly held view is actually visible to the user, and since when. Scroll and
 * layout events, screen and unlock broadcasts, activity lifecycle callbacks and the view's attach
 * and detach all lead to updateState. updateState recomputes a bit set of reasons the view is
 * hidden. When that set changes, visibleSinceMs becomes either the time the view became fully
 * visible or a negative code built from the reasons. Listeners are attached while the view is in a
 * window and removed when it leaves or when setView replaces it.
 */
package app.ads.client;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Main-thread handler shared by all instances and used to post deferred rechecks.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final EventSink host;
    @Nullable
    public final PowerManager powerManager;
    @Nullable
    public final KeyguardManager keyguardManager;
    /**
     * The observer that the scroll and layout listeners were added to, kept so they can be removed
     * even if the view's observer has since changed.
     */
    public WeakReference<ViewTreeObserver> viewTreeObserverRef;
    public BroadcastReceiver screenReceiver;
    public Application application;
    public ActivityCallbacks lifecycleCallbacks;
    public WeakReference<View> viewRef;
    // Bit set of the reasons the view is not visible, -1 before the first check
    public byte visibilityFlags = -1;
    /**
     * Window visibility set by activity callbacks for the view's window; -1 means the view's own
     * window visibility is used.
     */
    public int windowVisibilityOverride = -1;
    // Time at which the view became fully visible, or a negative state code
    public long visibleSinceMs = -3;

    public ViewVisibilityTracker(EventSink eventSink, View view) {
        host = eventSink;
        context = host.context;
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Lifecycle callbacks can only be set up when the context is the Application itself;
        // otherwise they stay null and are never registered.
        if (context instanceof Application) {
            application = (Application) context;
            lifecycleCallbacks = new ActivityCallbacks((Application) context, this);
        }
        setView(view);
    }

    public static void refreshState(ViewVisibilityTracker tracker) {
        tracker.updateState();
    }

    /**
     * The override is recorded only when this activity's window holds the tracked view, found by
     * comparing root views; other activities leave it unchanged.
     */
    public final void updateActivityState(Activity activity, int windowVisibility) {
        if (viewRef == null)
            return;
        Window activityWindow = activity.getWindow();
        if (activityWindow == null)
            return;
        View rootView = activityWindow.peekDecorView();
        View trackedView = viewRef.get();
        if (trackedView == null || rootView == null) {
            return;
        }
        if (trackedView.getRootView() == rootView.getRootView()) {
            windowVisibilityOverride = windowVisibility;
        }
    }

    public final void postUpdate() {
        // The posted task runs another check on the main thread after the current event, so state
        // that changes later is also picked up.
        mainHandler.post(new DispatchTask2(this));
    }

    public final long getVisibleSince() {
        // Any value at or below -2, meaning not yet checked or hidden, falls to -3 once the view
        // has been garbage collected.
        if ((visibleSinceMs <= -2) && (viewRef.get() == null)) {
            visibleSinceMs = -3L;
        }
        return visibleSinceMs;
    }

    public final void setView(@Nullable View view) {
        View oldView = null;
        // The old view's listeners are removed before the reference is replaced, so it stops
        // sending updates.
        if (viewRef != null) {
            oldView = viewRef.get();
        }
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            detachListeners(oldView);
        }
        viewRef = new WeakReference<>(view);
        if (view != null) {
            // Listeners are attached at once if the view already has a window token or is not GONE
            // in its window; otherwise attaching waits for onViewAttachedToWindow.
            boolean attachedToWindowOrVisible = (view.getWindowToken() != null) || (view.getWindowVisibility() != View.GONE);
            if (attachedToWindowOrVisible) {
                attachListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
            // -2 marks a view that is tracked but not yet checked; -3 means there is no view.
            visibleSinceMs = -2L;
        } else {
            visibleSinceMs = -3L;
        }
    }

    public final void updateState() {
        if (viewRef == null) {
            return;
        }
        View view = viewRef.get();
        // A collected view resets both fields to their no-view values.
        if (view == null) {
            visibleSinceMs = -3L;
            visibilityFlags = -1;
            return;
        }
        // Each check sets one bit: 0x01 view not VISIBLE, 0x02 not shown, 0x04 screen off, 0x08
        // locked, 0x10 no global visible area, 0x20 no local visible area, 0x40 window not
        // visible.
        int flags = 0;
        if (view.getVisibility() != View.VISIBLE) {
            flags |= 0x01;
        }
        if (!view.isShown()) {
            flags |= 0x02;
        }
        if (powerManager != null && !powerManager.isScreenOn()) {
            flags |= 0x04;
        }
        boolean keyguardCheckPassed = true;
        // When the host ignores the keyguard, the lock check always passes; otherwise a locked
        // device passes only if the view's activity window has FLAG_SHOW_WHEN_LOCKED.
        if (!host.shouldIgnoreKeyguard()) {
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Activity activity = ActivityFinder.findActivity(view);
                boolean keyguardFlagOn = false;
                if (activity != null) {
                    Window activityWindow = activity.getWindow();
                    WindowManager.LayoutParams windowParams = activityWindow == null ? null : activityWindow.getAttributes();
                    if (windowParams != null) {
                        keyguardFlagOn = (windowParams.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
                    }
                }
                keyguardCheckPassed = keyguardFlagOn;
            } else {
                keyguardCheckPassed = true;
            }
        }
        if (!keyguardCheckPassed) {
            flags |= 0x08;
        }
        if (!view.getGlobalVisibleRect(new Rect())) {
            flags |= 0x10;
        }
        if (!view.getLocalVisibleRect(new Rect())) {
            flags |= 0x20;
        }
        // While the activity override is set, it takes the place of the view's own window
        // visibility.
        int windowVisibility = windowVisibilityOverride == -1 ? view.getWindowVisibility() : windowVisibilityOverride;
        if (windowVisibility != View.VISIBLE) {
            flags |= 0x40;
        }
        // The timestamp changes only when the bit set changes, so repeated checks keep the moment
        // visibility began.
        if (visibilityFlags != flags) {
            visibilityFlags = (byte) flags;
            // Hidden states map to -3 minus the flags, which is always below -3; a view with no
            // visible area, flags 0x30, gives -3 - 48 = -51. The highest flag value, 0x7F, still
            // fits in the byte.
            visibleSinceMs = (visibilityFlags == 0 ? SystemClock.elapsedRealtime() : -3 - visibilityFlags);
        }
    }

    public final void attachListeners(View view) {
        ViewTreeObserver treeObserver = view.getViewTreeObserver();
        // A dead observer cannot take listeners, so they are added only while it is alive.
        if (treeObserver.isAlive()) {
            viewTreeObserverRef = new WeakReference<>(treeObserver);
            treeObserver.addOnScrollChangedListener(this);
            treeObserver.addOnGlobalLayoutListener(this);
        }
        // The screen receiver is registered once and kept across later attaches; it reports screen
        // on, screen off and unlock.
        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ScreenStateReceiver(this);
            context.registerReceiver(screenReceiver, filter);
        }
        if (application != null) {
            try {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    public final void detachListeners(View view) {
        // The remembered observer may differ from the view's current one, so both are cleaned up,
        // and each step catches its exceptions so the rest still runs.
        if (viewTreeObserverRef != null) {
            try {
                ViewTreeObserver oldObserver = viewTreeObserverRef.get();
                if (oldObserver != null && oldObserver.isAlive()) {
                    oldObserver.removeOnScrollChangedListener(this);
                    oldObserver.removeGlobalOnLayoutListener(this);
                }
                viewTreeObserverRef = null;
            } catch (Exception ignored) {
            }
        }
        try {
            ViewTreeObserver treeObserver = view.getViewTreeObserver();
            if (treeObserver.isAlive()) {
                treeObserver.removeOnScrollChangedListener(this);
                treeObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        if (screenReceiver != null) {
            try {
                context.unregisterReceiver(screenReceiver);
            } catch (Exception ignored) {
            }
            // Cleared even if unregistering failed, so the next attach registers a new receiver.
            screenReceiver = null;
        }
        if (application != null) {
            try {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed mark the window visible, and paused marks it invisible; the
        // other callbacks only recheck.
        updateActivityState(activity, View.VISIBLE);
        updateState();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        updateState();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        updateActivityState(activity, View.INVISIBLE);
        updateState();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateActivityState(activity, View.VISIBLE);
        updateState();
        // A second check is posted to the main thread, so changes that happen after this callback
        // are also picked up.
        postUpdate();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        updateState();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateActivityState(activity, View.VISIBLE);
        updateState();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        updateState();
    }

    @Override
    public void onGlobalLayout() {
        updateState();
    }

    @Override
    public void onScrollChanged() {
        updateState();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Attaching to a window clears the activity override, so the view's own window visibility
        // is used again.
        windowVisibilityOverride = -1;
        attachListeners(view);
        updateState();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        windowVisibilityOverride = -1;
        updateState();
        // The checks run before detachListeners removes the event sources, and the posted one runs
        // after this callback returns.
        postUpdate();
        detachListeners(view);
    }
}
