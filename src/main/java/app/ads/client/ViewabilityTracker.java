/*
 * Creates and starts a viewability session for an ad's web view once the ad loads, and uses that
 * session to gate the SDK impression events sent to the page. onAdLoaded sets the session,
 * sendSdkImpression reads it and clearSession drops it, while the resume and pause hooks do
 * nothing.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import app.config.AppContainer;
import app.dynamic.wrapper.IObjectWrapper;
import app.overlay.OverlayLifecycleListener;

import java.util.HashMap;

/**
 * Track view ops and view ability (for supported ad formats).
 */
public final class ViewabilityTracker implements OverlayLifecycleListener, AdLoadListener2 {
    public final Context context;
    @Nullable
    public final WebViewHandle webViewHandle;
    public final AdRequest request;
    public final AdListener adListener;
    public final int adType;
    @Nullable
    public IObjectWrapper session;

    public ViewabilityTracker(
            final Context context,
            @Nullable final WebViewHandle webViewHandle,
            final AdRequest request,
            final AdListener adListener,
            final int adType) {
        this.context = context;
        this.webViewHandle = webViewHandle;
        this.request = request;
        this.adListener = adListener;
        this.adType = adType;
    }

    @Override
    public final void clearSession() {
        this.session = null;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void sendSdkImpression() {
        // Fires only while a session exists and a web view handle is present, and the event
        // carries an empty map.
        if (this.session != null && this.webViewHandle != null) {
            final HashMap map = new HashMap();
            this.webViewHandle.dispatchEvent("onSdkImpression", map);
        }
    }

    @Override
    public final void onAdLoaded() {
        int n = this.adType;
        // Only ad types 7 and 3 qualify, and only when the request enables viewability, a handle
        // exists and the manager reports it is initialized for this context.
        if ((n == 7 || n == 3) && this.request.viewabilityEnabled && this.webViewHandle != null
                && AppContainer.getViewabilityManager().isInitialized(this.context)) {
            // The version string is major.minor, e.g. 20 and 3 give 20.3.
            final String string = new StringBuilder(23).append(this.adListener.majorVersion).append(".").append(this.adListener.minorVersion).toString();
            n = this.request.viewabilitySettings.optInt("media_type", -1);
            String s;
            // A missing media_type defaults to -1, which, like any value other than 0, selects
            // javascript, while 0 passes null.
            if (n == 0) {
                s = null;
            }
            else {
                s = "javascript";
            }
            this.session = AppContainer.getViewabilityManager().createSession(string, this.webViewHandle.getWebView(), "", "javascript", s);
            // If creation returns null or the handle has no view, nothing is registered or
            // started, though a non-null session still enables sendSdkImpression.
            if (this.session != null && this.webViewHandle.getView() != null) {
                AppContainer.getViewabilityManager().registerAdView(this.session, this.webViewHandle.getView());
                this.webViewHandle.setViewabilitySession(this.session);
                AppContainer.getViewabilityManager().startSession(this.session);
            }
        }
    }
}
