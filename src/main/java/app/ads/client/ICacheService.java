/*
 * Remote interface, built on Android's IInterface, for the cache service. Callers register
 * listeners and settings on it, open a named connection with a request and a callback, fetch a
 * loader handle, and request an ad at a given AdSize.
 */
package app.ads.client;

import android.os.IInterface;

import app.ads.client.AttributionInfoParcel;

public interface ICacheService extends IInterface {
    void setAdListener(AdListenerBinder listener) ;

    void setAppEventListener(AppEventListenerBinder listener);

    void setAttributionInfo(AttributionInfoParcel info) ;

    void setPolicy(PolicySpec policy) ;

    void setResult(ParcelableResult result) ;

    void connect(String name, ConnectionRequest request, ConnectionCallback callback) ;

    AdLoaderHandle getLoader() ;

    void setOnPaidEventListener(PaidEventListenerBinder listener) ;

    void setEventListener(MapEventListener listener) ;

    void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedCallback callback) ;

    void setUnifiedListener(UnifiedAdListener listener) ;

    void loadAd(PublisherAdViewCallback callback, AdSize adSize) ;
}
