/*
 * Relays ad lifecycle callbacks arriving through AdListenerBase to an optional RewardedAdListener,
 * handing each one to a RewardedAdListener method. Every override reads the public listener field
 * once, does nothing when it is null, and otherwise makes a single call on it. Reward events first
 * wrap the incoming TypedQuantity in a new AdEventWrapper.
 */
package app.ads.client;

import ads.rewarded.api.RewardedAdListener;

import androidx.annotation.Nullable;

@Keep
public final class AdListenerForwarder extends AdListenerBase {
    /**
     * Public and mutable, so callers can swap or clear the target at any time; null silences every
     * callback.
     */
    @Nullable
    public RewardedAdListener listener;

    public AdListenerForwarder(@Nullable RewardedAdListener rewardedVideoAdListener) {
        this.listener = rewardedVideoAdListener;
    }

    @Override
    public final void onAdLoaded() {
        // Copying the field into a local before the null check means a concurrent clear between
        // the check and the call cannot cause a NullPointerException.
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onAdOpened();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onAdFailedToLoad(i);
        }
    }

    @Override
    public final void onAdClicked() {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onAdClosed();
        }
    }

    @Override
    public final void onAdImpression() {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onVideoStarted();
        }
    }

    @Override
    public final void onAdClosed() {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onVideoCompleted();
        }
    }

    @Override
    public final void onAppEvent(TypedQuantity typedQuantity) {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onRewarded(new AdEventWrapper(typedQuantity));
        }
    }

    @Override
    public final void onVideoEnd() {
        RewardedAdListener current = this.listener;
        if (current != null) {
            current.onAdLeftApplication();
        }
    }
}
