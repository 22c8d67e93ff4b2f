/*
 * Starts or stops tracking for an ad unit when its enabled state changes, driven by layout state
 * updates. Nothing changes unless the crypto helper reports support for the app context.
 */
package app.ads.client;

import android.content.Context;
import android.text.TextUtils;
import app.config.AppContainer;

@KeepAnnotation
public final class TrackingSetter implements StateListener {
    public final Context appContext;
    public String adUnitId;
    public boolean enabled;
    public final Object lock;

    public TrackingSetter(Context context, String str) {
        // Uses the application context so that a possibly short-lived context is not held, and
        // falls back to the given context when that is null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = str;
        this.enabled = false;
        this.lock = new Object();
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final void setEnabled(boolean z) {
        if (AppContainer.getCryptoHelper().isEnabledFor(this.appContext)) {
            synchronized (this.lock) {
                // Calls with an unchanged value return early, so start and stop are sent only on a
                // real change. With an empty ad unit id the flag still changes, but nothing is
                // sent.
                if (this.enabled == z) {
                    return;
                }
                this.enabled = z;
                if (!TextUtils.isEmpty(this.adUnitId)) {
                    if (this.enabled) {
                        AppContainer.getCryptoHelper().startTracking(this.appContext, this.adUnitId);
                    } else {
                        AppContainer.getCryptoHelper().stopTracking(this.appContext, this.adUnitId);
                    }
                }
            }
        }
    }

    @Override
    public final void onStateChanged(LayoutInfo layoutInfo) {
        setEnabled(layoutInfo.flagFive);
    }
}
