/*
 * Wraps an InterstitialAd created from the given context and forwards every call to it under
 * different names: request loads, stop shows, setEndpoint sets the ad unit id, and the listener
 * setters route to the matching core listeners. The wrapped instance is also reachable directly
 * through the public field core.
 */
package app.ads.request;

import app.ads.client.ClickListener2;
import app.ads.client.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import ads.rewarded.api.EmptyAdCallback;
import ads.rewarded.api.RewardedAdListener;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RequiresPermission;

public final class Client {
    public final InterstitialAd core;

    public Client(Context context) {
        core = new InterstitialAd(context);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final void stop() {
        core.show();
    }

    public final Bundle getSnapshot() {
        return core.getResponseInfo();
    }

    public final boolean isReady() {
        return core.isReady();
    }

    /**
     * Loads using the request object unwrapped by getRequest(); the annotation marks that the
     * INTERNET permission is required.
     */
    @RequiresPermission("android.permission.INTERNET")
    public final void request(AdRequest adRequest) {
        core.loadAd(adRequest.getRequest());
    }



    /**
     * The same listener becomes the full-screen callback and, when it also implements
     * ClickListener2, the reward listener; null clears both, while a non-null listener of another
     * type leaves any earlier reward listener in place.
     */
    public final void setCallback(AdListener callback) {
        core.setFullScreenContentCallback(callback);
        if (callback != null && callback instanceof ClickListener2) {
            core.setRewardListener((ClickListener2) callback);
        } else if (callback == null) {
            core.setRewardListener(null);
        }
    }

    public final void setEndpoint(String adUnitId) {
        core.setAdUnitId(adUnitId);
    }

    public final void setFilter(EmptyAdCallback listener) {
        core.setAppEventListener(listener);
    }


    public final void setReporting(boolean enabled) {
        core.setImmersiveMode(enabled);
    }

    public final void setOptions(RewardedAdListener listener) {
        core.setAdMetadataListener(listener);
    }



    // The argument is ignored; the show request is always marked.
    public final void activate(boolean enabled) {
        core.markShowRequested(true);
    }

}
