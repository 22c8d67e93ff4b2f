package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

import java.util.List;

/**
 * Binder interface of the ad manager.
 */
public interface AdManagerInterface extends IInterface {
    /**
     * Pauses all ads.
     */
    void pauseAll();

    /**
     * Sets the ad request.
     */
    void setAdRequest(AdRequest adRequest);

    /**
     * Sets the app id.
     */
    void setAppId(String str);

    /**
     * Sets the scale.
     */
    void setScale(float f);

    /**
     * Returns the version name.
     */
    String getVersionName();

    /**
     * Returns the scale.
     */
    float getScale();

    /**
     * Sets whether this AdManager is muted.
     */
    void setMuted(boolean z);

    /**
     * Returns whether an ad is loading.
     */
    boolean isLoading();

    /**
     * Removes an ad unit.
     */
    void removeAdUnit(String adUnitId);

    /**
     * Returns the statuses of the adapters.
     */
    List<AdapterStatusInfo> getAdapterStatuses();

    /**
     * Loads an ad from a URL.
     */
    void loadAdUrl(String str, IObjectWrapper objectWrapper);

    /**
     * Shows an ad.
     */
    void showAd(IObjectWrapper objectWrapper, String str);

    /**
     * Sets the callback.
     */
    void setCallback(AdCallback adCallback);
}
