/*
 * Keeps a global layout listener registered only while the host is both resumed and shown.
 * onResume and onPause set active, onShow and onHide set visible, and each change attaches or
 * detaches. The attached flag stops a second registration when both conditions become true again.
 * Attaching adds the listener to the activity decor view's observer and to the root view through
 * ViewObserverHelper, while detaching removes it from the decor view's observer only.
 */
package app.ads.client;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.config.AppContainer;

@KeepAnnotation
public final class GlobalLayoutWatcher {
    public final View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    /**
     * setActivity replaces this; detachListeners looks up the observer from whichever activity is
     * set when it runs.
     */
    public Activity activity;
    public boolean active;
    public boolean visible;
    public boolean attached;

    public GlobalLayoutWatcher(Activity activity, View rootView, ViewTreeObserver.OnGlobalLayoutListener layoutListener, ViewTreeObserver.OnScrollChangedListener scrollListener) {
        this.activity = activity;
        this.rootView = rootView;
        this.layoutListener = layoutListener;
        this.scrollListener = null;
    }

    /**
     * Each step can be missing, for example an activity without a window, and then no observer is
     * returned.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return decorView.getViewTreeObserver();
    }

    public final void onResume() {
        this.active = true;
        if (this.visible) {
            attachListeners();
        }
    }

    public final void onPause() {
        this.active = false;
        detachListeners();
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void onHide() {
        this.visible = false;
        detachListeners();
    }

    public final void onShow() {
        this.visible = true;
        if (this.active) {
            attachListeners();
        }
    }

    public final void attachListeners() {
        // When already attached, or when there is no listener, only the flag is set.
        if (this.attached || this.layoutListener == null) {
            this.attached = true;
            return;
        }
        if (this.activity != null) {
            ViewTreeObserver vto = getViewTreeObserver(this.activity);
            if (vto != null) {
                vto.addOnGlobalLayoutListener(this.layoutListener);
            }
        }
        AppContainer.getKeyStore();
        ViewObserverHelper.observeGlobalLayout(this.rootView, this.layoutListener);
        this.attached = true;
    }

    public final void detachListeners() {
        // Without an activity nothing is removed and attached keeps its value.
        if (this.activity == null) {
            return;
        }
        if (!this.attached || this.layoutListener == null) {
            this.attached = false;
            return;
        }
        ViewTreeObserver vto = getViewTreeObserver(this.activity);
        if (vto != null) {
            AppContainer.getDeviceInfo().removeOnGlobalLayoutListener(vto, this.layoutListener);
        }
        this.attached = false;
    }
}
