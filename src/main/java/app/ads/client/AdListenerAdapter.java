/*
 * Relays ad lifecycle events from a listener base class to an IAdServiceCallback, and each
 * forwarded call wraps the MediationAd with ObjectWrappers.wrap. Eight overrides forward an event
 * and the other twelve have empty bodies, so those events are dropped here. Each forwarding
 * override copies the callback field into a local and skips the call when it is null. An adapter
 * built without a callback therefore swallows every event.
 */
package app.ads.client;

import android.os.Bundle;

import app.dynamic.wrapper.ObjectWrappers;
import app.sdk.mediation.MediationAd;

public final class AdListenerAdapter extends AdListenerBase {
    /**
     * May be null. Every forwarding method checks it before calling through.
     */
    public final IAdServiceCallback adEventCallback;
    /**
     * The ad given to the constructor. It is wrapped afresh on every forwarded call and passed as
     * the first argument.
     */
    public final MediationAd adHolder;

    @Override
    public final void onAdClicked() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onRewarded(ObjectWrappers.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdClosed() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onLeftApplication(ObjectWrappers.wrap(this.adHolder));
        }
    }

    /**
     * Ignored. Failures reach the callback only through onAdErrorCode, which passes its int code
     * along.
     */
    @Override
    public final void onAdFailed(int i) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdInfo(AdInfo adInfo) {
    }

    @Override
    public final void onUserEarnedReward(AdSettings settings) {
    }

    @Override
    public final void onPublisherMessage(String message) {
    }

    @Override
    public final void onAdLoaded() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onImpression(ObjectWrappers.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAppEvent(String first, String second) {
    }

    @Override
    public final void onAdMetadataChanged() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onLoaded(ObjectWrappers.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdOpened() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onInitialized(ObjectWrappers.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdWithPayload(AdContentHolder adContentHolder, String str) {
    }

    @Override
    public final void onCustomData(Bundle bundle) {
    }

    @Override
    public final void onVideoStart() {
    }

    /**
     * The error code goes through unchanged, next to the wrapped ad.
     */
    @Override
    public final void onAdErrorCode(int i) {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onLoadFailed(ObjectWrappers.wrap(this.adHolder), i);
        }
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onVideoPause() {
    }

    /**
     * Copies the reward's type and amount into a new AdSettings before forwarding. typedQuantity
     * is read only when a callback is present, so a null reward throws only in that case.
     */
    @Override
    public final void onRewarded(TypedQuantityLegacy typedQuantity) {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onSignal(ObjectWrappers.wrap(this.adHolder), new AdSettings(typedQuantity.getType(), typedQuantity.getAmount()));
        }
    }

    /**
     * Both references are stored as given. A null callback is allowed and turns every event into a
     * no-op.
     */
    public AdListenerAdapter(MediationAd ad, IAdServiceCallback iAdServiceCallback) {
        this.adHolder = ad;
        this.adEventCallback = iAdServiceCallback;
    }

    @Override
    public final void onVideoComplete() {
        IAdServiceCallback iAdServiceCallback = this.adEventCallback;
        if (iAdServiceCallback != null) {
            iAdServiceCallback.onOpened(ObjectWrappers.wrap(this.adHolder));
        }
    }
}
