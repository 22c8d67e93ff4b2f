/*
 * Callback contract that a native mediation adapter uses to report loads, data, images, app
 * events, failures with an integer error code and user interactions. Each callback receives the
 * reporting adapter. The deprecated onAdMapped passes a MediatedAdView, while onAdDataLoaded
 * passes NativeAdData.
 */
package ads.mediation;

import app.ads.sdk.core.api.nativead.NativeAdImage;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public interface MediationNativeListener {
    void onAdClicked(MediationNativeAdapter mediationNativeAdapter);

    void onAdClosed(MediationNativeAdapter mediationNativeAdapter);

    void onAdDataLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData nativeAdData);

    @Deprecated
    void onAdMapped(MediationNativeAdapter mediationNativeAdapter, MediatedAdView mediatedAdView);

    void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, int errorCode);

    void onAdLeftApplication(MediationNativeAdapter mediationNativeAdapter);

    void onAdLoaded(MediationNativeAdapter mediationNativeAdapter);

    void onAdOpened(MediationNativeAdapter mediationNativeAdapter);

    /**
     * Unlike the banner listener, the app event here carries a NativeAdImage and a name rather
     * than a name and a data string.
     */
    void onAppEvent(MediationNativeAdapter mediationNativeAdapter, NativeAdImage nativeAdImage, String name);

    void onImageLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdImage nativeAdImage);
}
