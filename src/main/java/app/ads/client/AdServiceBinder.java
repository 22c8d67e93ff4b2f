/*
 * Declares the operations of an ad service behind the Android IInterface binder contract. These
 * cover loading banner, interstitial, native, rewarded and rewarded-interstitial ads; showing
 * them; pausing, resuming and destroying; and reading sizes, signals, metadata and the video
 * controller. Contexts and views cross the boundary wrapped in IObjectWrapper. Every load method
 * returns void, so a caller learns the outcome only through the listener or callback argument it
 * passes in.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

import java.util.List;

public interface AdServiceBinder extends IInterface {

    void destroy();

    IObjectWrapper getWrappedView();

    boolean isInitialized();

    void showInterstitial();

    void pause();

    NativeAdBridge getAdapterInfo();

    AdSizeInfo getAdSize();

    Bundle getMetadata();

    void loadBannerAd(IObjectWrapper context, AdRequestParcel request, String placement, AdEventListener2 listener);

    public void initialize(IObjectWrapper context, AdRequestParcel request, String requestId, String configuration,
                           AdEventListener2 listener, AttributionInfoParcel attributionInfo, List<String> categoryIds);

    void loadNativeAd(IObjectWrapper context, AdSize size, AdRequestParcel request,
                      String query, AdEventListener2 listener);

    /**
     * Unlike the other load methods, this one reports through an IAdServiceCallback rather than an
     * AdEventListener2.
     */
    void loadRewardedAd(IObjectWrapper context, AdRequestParcel request, String requestId, IAdServiceCallback event,
                        String feature);

    void loadInterstitialAd(IObjectWrapper context, AdRequestParcel request, String id, AdEventListener2 listener);

    void showVideo();

    Bundle getInterstitialAdapterInfo();

    void attachView(IObjectWrapper view);

    Bundle getSignals();

    NativeAdMapper getNativeAdOptions();

    AdResponseInterface getAdapterMetadata();

    void initializeNativeAds(IObjectWrapper context, NativeAdOptions options, List<AdapterFilter> filters);

    VideoController getVideoController();

    void registerAdapters(IObjectWrapper context, IAdServiceCallback event, List<String> adapterIds);

    void resume();

    void loadAdWithBundle(IObjectWrapper context, AdSize size, AdRequestParcel request, String adUnitId, String bundle,
            AdEventListener2 listener);

    void setAdMetadata(AdRequestParcel request, String metadata);

    void setUserInfo(AdRequestParcel request, String key, String info);

    void loadRewardedInterstitial(IObjectWrapper context, AdRequestParcel request, String requestId,
                                  String parameters, AdEventListener2 listener);

    boolean isLoaded();

    void setContext(IObjectWrapper context);

    /**
     * Overloads the no-argument showInterstitial, adding a boolean flag that the caller supplies.
     */
    void showInterstitial(boolean enabled);
}
