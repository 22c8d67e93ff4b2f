/*
 * Pairs a state controller with an optional web view handle and gives null-safe access to the view
 * and its refresh hook.
 */
package app.ads.client;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public class SignalRequest {
    @Nullable
    public final WebViewHandle adView;
    public final StateListener controller;

    /**
     * Returns a one-element set that binds the listener to CacheMapper.DEFAULT_EXECUTOR. The set
     * comes from Collections.singleton, so it cannot be modified.
     */
    public Set<ExecutorBound<AdEventListener5>> createSubscriptions(AdOpenedListener adOpenedListener) {
        return Collections.singleton(ExecutorBound.of(adOpenedListener, CacheMapper.DEFAULT_EXECUTOR));
    }

    public SignalRequest(StateListener abstractAdViewMediationAdapter) {
        this(abstractAdViewMediationAdapter, (WebViewHandle) null);
    }

    public SignalRequest(StateListener abstractAdViewMediationAdapter, @Nullable WebViewHandle adView2) {
        this.controller = abstractAdViewMediationAdapter;
        this.adView = adView2;
    }

    @Nullable
    public final WebViewHandle getAdView() {
        return this.adView;
    }

    public final StateListener getController() {
        return this.controller;
    }

    @Nullable
    public final View getWebView() {
        // A missing handle yields null rather than an exception.
        WebViewHandle webViewHandle = this.adView;
        if (webViewHandle == null) {
            return null;
        }
        return webViewHandle.getWebView();
    }

    public final void refresh() {
        // refresh does nothing when there is no handle or when the handle has no web view client.
        if (this.adView != null && this.adView.getAdWebViewClient() != null) {
            this.adView.getAdWebViewClient().onRefresh();
        }
    }
}
