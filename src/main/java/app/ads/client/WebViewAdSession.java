/*
 * Creates an ad session through AppContainer's parser for an ad shown in a web view, when the ad
 * loads or first records an impression. Both callbacks and recordAdSession lock on the instance.
 * impressionRecorded becomes true only after setup completes, so a failed attempt is tried again
 * on the next callback. onAdImpression also sends onSdkImpression to the page when tracking is on
 * and a session exists.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import javax.annotation.concurrent.GuardedBy;

import app.config.AppContainer;
import app.dynamic.wrapper.IObjectWrapper;

public final class WebViewAdSession implements ImpressionListener, AdLoadListener2 {
    @Nullable
    public final WebViewHandle webViewHolder;
    public final AdRequestInfo adConfig;
    public final Context context;
    public final DeviceState versionInfo;

    /**
     * Despite its name, this becomes true only when a session was created, registered and started.
     */
    @GuardedBy("this")
    public boolean impressionRecorded;

    /**
     * Can be non-null while impressionRecorded is false, when a session was created but the view
     * was null.
     */
    @Nullable
    @GuardedBy("this")
    public IObjectWrapper adSession;

    @Override
    public final synchronized void onAdImpression() {
        if (!this.impressionRecorded) {
            recordAdSession();
        }
        // Reached on every impression, not only the first, so the page may receive onSdkImpression
        // more than once.
        if (this.adConfig.sessionTrackingEnabled && this.adSession != null) {
            JsEventSink webViewHandle = this.webViewHolder;
            if (webViewHandle != null) {
                webViewHandle.dispatchEvent("onSdkImpression", new ArrayMap<>());
            }
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.impressionRecorded) {
            return;
        }
        recordAdSession();
    }

    public WebViewAdSession(Context context, @Nullable WebViewHandle webViewHandle, AdRequestInfo adConfig, DeviceState versionInfo) {
        this.context = context;
        this.webViewHolder = webViewHandle;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
    }

    public final synchronized void recordAdSession() {
        if (this.adConfig.sessionTrackingEnabled && this.webViewHolder != null) {
            if (AppContainer.getJsonParser().isInitialized(this.context)) {
                DeviceState version = this.versionInfo;
                // Gives major.minor: for example, 1 and 3 give "1.3". 23 is only the builder's
                // starting capacity.
                String str = new StringBuilder(23).append(version.majorVersion).append(".").append(version.minorVersion).toString();
                // media_type 0 gives null; any other value, including -1 when the key is missing,
                // gives "javascript".
                String mediaType = this.adConfig.rawConfig.optInt("media_type", -1) == 0 ? null : "javascript";
                this.adSession = AppContainer.getJsonParser().createAdSession(str, this.webViewHolder.getWebView(), "", "javascript", mediaType);
                WebViewHandle webViewHolder = this.webViewHolder;
                View view = webViewHolder.getView();
                // Registers the view, attaches the session to the web view, then starts it; the
                // flag is set last, so any earlier stop leaves a retry possible.
                if (this.adSession != null && view != null) {
                    AppContainer.getJsonParser().registerAdView(this.adSession, view);
                    webViewHolder.attachAdSession(this.adSession);
                    AppContainer.getJsonParser().startAdSession(this.adSession);
                    this.impressionRecorded = true;
                }
            }
        }
    }
}
