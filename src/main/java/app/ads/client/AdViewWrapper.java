/*
 * Wraps another AdWebView in a FrameLayout, adds the inner view as its only child at construction,
 * and forwards almost every AdWebView call to it unchanged. A few calls behave differently.
 * getView and the measured-size getters describe the wrapper, not the inner view. Pause and resume
 * also drive a WebViewHelper built around the wrapper. destroy can defer the inner view's
 * teardown. removeFromParent detaches the inner view at most once, guarded by an atomic flag.
 * makeTransparent and showAdLabel change the wrapper's own appearance. Callers should place the
 * view returned by getView into layouts, because that is the wrapper.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.impl.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.common.util.JsQueue;
import app.config.AppContainer;
import app.config.MediaController;
import app.dynamic.wrapper.IObjectWrapper;
import app.overlay.AdRenderer;
import app.overlay.OverlayListener;

@Keep
public final class AdViewWrapper extends FrameLayout implements AdWebView {

    /**
     * The wrapped ad view. Its own view is this FrameLayout's child until removeFromParent removes
     * it.
     */
    public final AdWebView delegate;
    /**
     * Built with the delegate's ad context and with this wrapper passed twice, so the helper acts
     * on the wrapper rather than on the inner view.
     */
    public final WebViewHelper webViewHelper;
    /**
     * Set by the first removeFromParent call and never cleared. An AtomicBoolean lets exactly one
     * caller win compareAndSet, even across threads.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();

    public AdViewWrapper(AdWebView adWebView) {
        // The wrapper takes the delegate's context so both views share the same Activity or themed
        // context.
        super(adWebView.getContext());
        delegate = adWebView;
        webViewHelper = new WebViewHelper(adWebView.getAdContext(), this, this);
        // Android's addView throws IllegalStateException if the delegate's view already has a
        // parent, so the inner view must not be attached anywhere else before wrapping.
        addView(adWebView.getView());
    }

    /**
     * Static accessor for the wrapped view. It reads the same value as the public delegate field.
     */
    public static AdWebView getDelegate(AdViewWrapper wrapper) { return wrapper.delegate; }

    /**
     * The helper is paused before the delegate.
     */
    @Override public void onPause() { webViewHelper.pause(); delegate.onPause(); }
    /**
     * The helper is resumed before the delegate, the reverse of onPause.
     */
    @Override public void resumeSuspended() { webViewHelper.resume(); delegate.resumeSuspended(); }
    /**
     * This reports the flag set by removeFromParent. destroy does not change it.
     */
    @Override public boolean isDestroyed() { return destroyed.get(); }
    @Override public boolean isDetached() { return delegate.isDetached(); }
    @Override public WebViewHelper getWebViewHelper() { return webViewHelper; }
    @Override public AdListener getAdSize() { return delegate.getAdSize(); }
    @Override public Span getAdLoader() { return delegate.getAdLoader(); }
    @Override public MediaController getMediaController() { return delegate.getMediaController(); }
    @Override public VideoController2 getAdEventListener() { return delegate.getAdEventListener(); }
    @Override public SpanTracker getAdMetadata() { return delegate.getAdMetadata(); }
    @Override public AdSettings getAdSettings() { return delegate.getAdSettings(); }
    @Override public AdPolicy getAdPolicy() { return delegate.getAdPolicy(); }
    @Override public OverlayListener getAdOverlay() { return delegate.getAdOverlay(); }
    @Override public boolean isPaused() { return delegate.isPaused(); }
    @Override public boolean isAdVisible() { return delegate.isAdVisible(); }
    @Override public boolean isReady() { return delegate.isReady(); }
    @Override public boolean isPageLoaded() { return delegate.isPageLoaded(); }
    @Override public AdRenderState getAdRenderState() { return delegate.getAdRenderState(); }
    @Override public IObjectWrapper getErrorListener() { return delegate.getErrorListener(); }
    @Override public OverlayListener getOverlayCallback() { return delegate.getOverlayCallback(); }
    @Override public Activity getActivity() { return delegate.getActivity(); }
    @Override public Context getAdContext() { return delegate.getAdContext(); }
    @Override public WebView getWebView() { return delegate.getWebView(); }
    /**
     * Returns the wrapper, not the inner view, so layout code keeps the label overlay and wrapper
     * background with the ad.
     */
    @Override public View getView() { return this; }
    @Override public AbstractAdWebClient getNamedHandler(String s) { return delegate.getNamedHandler(s); }
    @Nullable @Override public TouchListener getCurrentListener() { return delegate.getCurrentListener(); }
    @Override public WebViewClient getWebViewClientLink() { return delegate.getWebViewClientLink(); }
    @Override public String getUrl() { return delegate.getUrl(); }
    @Override public String getRawHtml() { return delegate.getRawHtml(); }
    /**
     * Uses this FrameLayout's own measurement, which wraps the delegate's view and any label added
     * by showAdLabel.
     */
    @Override public int getMeasuredAdWidth() { return getMeasuredWidth(); }
    @Override public int getMeasuredAdHeight() { return getMeasuredHeight(); }
    // With a wrapper attached, destruction of the delegate is deferred by a configured delay
    @Override public void destroy() {
        // The error listener comes from the delegate, since getErrorListener forwards to it.
        IObjectWrapper wrapper = getErrorListener();
        // With no listener there is nothing to unregister, so the delegate is torn down at once
        // and nothing is scheduled.
        if (wrapper == null) { delegate.destroy(); return; }
        // The listener is unregistered from the JSON parser before the delayed teardown is queued.
        AppContainer.getJsonParser().unregisterWebView(wrapper);
        // The delay is read from the configuration store on every call, and a DelayedDestroy
        // holding this wrapper is posted to run after it.
        SessionIds.handler.postDelayed(new DelayedDestroy(this), SdkConfig.getStore().getValue(Flags.destroyDelay).intValue());
    }
    @Override public void clearJsHandlers() { delegate.clearJsHandlers(); }
    @Override public void clearOverlay() { delegate.clearOverlay(); }
    @Override public void pauseAd() { delegate.pauseAd(); }
    @Override public void reloadPage() { delegate.reloadPage(); }
    @Override public void refreshAd() { delegate.refreshAd(); }
    @Override public void startAd() { delegate.startAd(); }
    @Override public void stopAd() { delegate.stopAd(); }
    @Override public void enableCloseButton() { delegate.enableCloseButton(); }
    @Override public void disableCloseButton() { delegate.disableCloseButton(); }
    @Override public void setAudioEnabled(boolean b) { delegate.setAudioEnabled(b); }
    @Override public void setAdListener(VideoController2 videoController2) { delegate.setAdListener(videoController2); }
    @Override public void setInteractive(boolean b) { delegate.setInteractive(b); }
    @Override public void setMuted(boolean b) { delegate.setMuted(b); }
    @Override public void setTouchEnabled(boolean b) { delegate.setTouchEnabled(b); }
    @Override public void setAdClickable(boolean b) { delegate.setAdClickable(b); }
    @Override public void setAdPolicy(AdPolicy adPolicy) { delegate.setAdPolicy(adPolicy); }
    @Override public void setAdDuration(int i) { delegate.setAdDuration(i); }
    @Override public void setOverlayCallback(OverlayListener overlayListener) { delegate.setOverlayCallback(overlayListener); }
    @Override public void setErrorListener(IObjectWrapper iObjectWrapper) { delegate.setErrorListener(iObjectWrapper); }
    @Override public void setPageListener(Callback3 callback3) { delegate.setPageListener(callback3); }
    @Override public void setWebEventListener(@Nullable TouchListener touchListener) { delegate.setWebEventListener(touchListener); }
    @Override public void setWebViewClient(WebViewClient webViewClient) { delegate.setWebViewClient(webViewClient); }
    @Override public void setImpressionListener(OverlayListener overlayListener) { delegate.setImpressionListener(overlayListener); }
    @Override public void setWebChromeClient(WebChromeClient webChromeClient) { delegate.setWebChromeClient(webChromeClient); }
    @Override public void setRequestedOrientation(int i) { delegate.setRequestedOrientation(i); }
    @Override public void onVisibilityChanged(boolean visible, int reason) { delegate.onVisibilityChanged(visible, reason); }
    @Override public void onAdError(boolean ignored, int errorCode, String message, String errorType) { delegate.onAdError(ignored, errorCode, message, errorType); }
    @Override public void onAdStateChanged(boolean a, int b, String c) { delegate.onAdStateChanged(a, b, c); }
    @Override public void setRefreshing(boolean b) { delegate.setRefreshing(b); }
    @Override public void setDelayedVisibility(boolean visible, long delayMs) { delegate.setDelayedVisibility(visible, delayMs); }
    /**
     * Unlike resumeSuspended, this goes only to the delegate and leaves the WebViewHelper as it
     * was.
     */
    @Override public void onResume() { delegate.onResume(); }
    @Override public void loadUrl(String s) { delegate.loadUrl(s); }
    @Override public void loadData(String a, String b, String c) { delegate.loadData(a, b, c); }
    @Override public void loadDataWithBaseURL(String a, String b, String c, String d, String e) { delegate.loadDataWithBaseURL(a,b,c,d,e); }
    @Override public void makeTransparent() {
        // Both the wrapper and the inner view are cleared, because an opaque background on either
        // one would hide what lies behind the ad.
        this.setBackgroundColor(Color.TRANSPARENT);
        delegate.setBackgroundColor(Color.TRANSPARENT);
    }
    @Override public void onAdEvent(JsUtils2 adEvent) { delegate.onAdEvent(adEvent); }
    @Override public void showAdLabel() {
        TextView adLabel = new TextView(this.getContext());
        // The label text comes from resources reached through the app container's notification
        // hub.
        Resources notificationHub = AppContainer.getNotificationHub().getResources();
        // If those resources are null, the literal "Test Ad" is used instead of the string
        // resource.
        adLabel.setText(notificationHub != null ? notificationHub.getString(R.string.OooO0oO) : "Test Ad");
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp. The padding and corner
        // radius below are raw pixels.
        adLabel.setTextSize(15);
        adLabel.setTextColor(Color.WHITE);
        adLabel.setPadding(5, 0, 5, 0);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(8);
        // View.setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable with the same rounded dark-gray rectangle.
        if (Build.VERSION.SDK_INT >= 16) {
            adLabel.setBackground(background);
        } else {
            adLabel.setBackgroundDrawable(background);
        }
        // Wraps the label to its text and pins it to the top, centered horizontally, over the ad
        // content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL
        );
        addView(adLabel, params);
        // Moves the label to the end of the child order so it draws above the delegate's view.
        bringChildToFront(adLabel);
    }
    @Override public void sendMapEvent(String s, Map<String, ?> wrapped) { delegate.sendMapEvent(s, wrapped); }
    @Override public void sendMessage(String s) { delegate.sendMessage(s); }
    @Override public void setRenderer(AdRenderer adRenderer) { delegate.setRenderer(adRenderer); }
    @Override public void sendJsonEvent(String s, JSONObject action) { delegate.sendJsonEvent(s, action); }
    @Override public void sendJsonMessage(String s, JSONObject action) { delegate.sendJsonMessage(s, action); }
    @Override public void setBaseContext(Context context) { delegate.setBaseContext(context); }
    @Override public void setOnClickListener(OnClickListener onClickListener) { delegate.setOnClickListener(onClickListener); }
    @Override public void setOnTouchListener(OnTouchListener onTouchListener) { delegate.setOnTouchListener(onTouchListener); }
    @Override public void runScript(String a, String b, @Nullable String c) { delegate.runScript(a, b, c); }
    @Override public void registerNamedHandler(String a, AbstractAdWebClient b) { delegate.registerNamedHandler(a, b); }
    @Override public void registerJsQueue(String a, JsQueue<MapEventListener<? super AdWebView>> jsQueue) { delegate.registerJsQueue(a, jsQueue); }
    @Override public void registerJsHandler(String a, MapEventListener<? super AdWebView> b) { delegate.registerJsHandler(a, b); }
    @Override public void unregisterJsHandler(String a, MapEventListener<? super AdWebView> b) { delegate.unregisterJsHandler(a, b); }
    // Only the first call detaches the delegate; later calls report true right away
    @Override public boolean removeFromParent(boolean forceRemove, int deallocationFee) {
        // compareAndSet lets only one caller get past this line. Any later call returns true, even
        // if the first call returned false under the retain flag.
        if (!destroyed.compareAndSet(false, true)) return true;
        // When the retainOnDetach flag is on, the flag is already set but the inner view stays
        // attached, and the call reports false.
        if (SdkConfig.getStore().getValue(Flags.retainOnDetach).booleanValue()) return false;
        // The inner view is removed from the wrapper first, and then the delegate handles its own
        // detachment.
        removeView(delegate.getView());
        // The delegate's result becomes this call's result.
        return delegate.removeFromParent(forceRemove, deallocationFee);
    }
}
