/*
 * Holds eight collaborators as public final fields and builds ad objects from them. Each create
 * method makes a loader that receives this instance, then calls that loader's create with a
 * context and a boolean. Only createOverlay takes that boolean from input, reading it from the
 * launching activity's intent; the other three always pass false. The static getters each read one
 * field of a given instance, and sendNoAdsFallback logs a no-ads fallback event tagged with a
 * caller-supplied flow name.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Provides convenience methods for common generic ad operations.
 */
@KeepAnnotation
public class AdComponents {

    public final AdsContext adsContext;
    public final RequestInfo requestInfo;
    public final AdOverlay adOverlay;
    public final AdUnitLoader adUnitLoader;
    public final UserInfo userInfo;
    public final VideoFactory videoFactory;
    public final ClientConfig clientConfig;
    public final SignalFactory signalFactory;

    /**
     * Stores each reference as given, with no null checks, so a static getter can return null if a
     * null was passed here.
     */
    public AdComponents(AdsContext adsContext, RequestInfo requestInfo, AdOverlay adOverlay, AdUnitLoader adUnitLoader, UserInfo userInfo, VideoFactory videoFactory, ClientConfig clientConfig, SignalFactory signalFactory) {
        this.adsContext = adsContext;
        this.requestInfo = requestInfo;
        this.adOverlay = adOverlay;
        this.adUnitLoader = adUnitLoader;
        this.userInfo = userInfo;
        this.videoFactory = videoFactory;
        this.clientConfig = clientConfig;
        this.signalFactory = signalFactory;
    }

    public static AdsContext getAdsContext(AdComponents adComponents) {
        return adComponents.adsContext;
    }

    /**
     * Builds a Bundle with action no_ads_fallback and the flow string, then passes it to the
     * settings' logEvent along with the retry policy's store and the gmob-apps tag.
     */
    public static void sendNoAdsFallback(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);
        SdkConfig.getSettings().logEvent(context, SdkConfig.getRetryPolicy().store, "gmob-apps", bundle, true);
    }

    public static RequestInfo getRequestInfo(AdComponents adComponents) {
        return adComponents.requestInfo;
    }

    /**
     * Forwards unchanged to sendNoAdsFallback, so both entry points log the same event.
     */
    public static void reportNoAdsFallback(Context context, String str) {
        sendNoAdsFallback(context, str);
    }

    public static AdOverlay getAdOverlay(AdComponents adComponents) {
        return adComponents.adOverlay;
    }

    public static AdUnitLoader getAdUnitLoader(AdComponents adComponents) {
        return adComponents.adUnitLoader;
    }

    public static UserInfo getUserInfo(AdComponents adComponents) {
        return adComponents.userInfo;
    }

    public static ClientConfig getClientConfig(AdComponents adComponents) {
        return adComponents.clientConfig;
    }

    /**
     * Builds the service through a RewardedLoader bound to the string and request.
     */
    public final IRemoteAdService createAdLoader(Context context, String str, AdRequest adRequest) {
        AdFactory<IRemoteAdService> rewardedLoader = new RewardedLoader(this, context, str, adRequest);
        return rewardedLoader.create(context, false);
    }

    /**
     * The two frame layouts are handed to the loader in the order received.
     */
    public final NativeAdViewDelegate createNativeAdView(Context context, FrameLayout frameLayout, FrameLayout frameLayout2) {
        AdFactory<NativeAdViewDelegate> nativeAdViewLoader = new NativeAdViewLoader(this, frameLayout, frameLayout2, context);
        return (NativeAdViewDelegate) nativeAdViewLoader.create(context, false);
    }

    /**
     * May return null, as annotated; the activity's intent is used without a null check.
     */
    @Nullable
    public final OverlayActivityBridge createOverlay(Activity activity) {
        AdFactory<OverlayActivityBridge> overlayLoader = new OverlayLoader(this, activity);
        Intent intent = activity.getIntent();
        boolean booleanExtra = false;
        // When the useClientJar extra is absent, a warning is logged and the flag stays false.
        // When it is present, its boolean value is used, and getBooleanExtra falls back to false
        // if the stored value is not a boolean.
        if (!intent.hasExtra("com.google.android.gms.ads.internal.overlay.useClientJar")) {
            ErrorLog.warn("useClientJar flag not found in activity intent extras.");
        } else {
            booleanExtra = intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false);
        }
        return overlayLoader.create(activity, booleanExtra);
    }

    public final RewardedAd createRewardedAd(Context context, String str, AdRequest adRequest) {
        AdFactory<RewardedAd> rewardedAdLoader = new RewardedAdLoader(this, context, str, adRequest);
        return rewardedAdLoader.create(context, false);
    }
}
