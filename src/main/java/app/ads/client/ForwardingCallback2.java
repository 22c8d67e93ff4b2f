/*
 * Reward callback wrapper that passes onRewardedCallback on only when the owning ad reports as
 * rewarded and a listener was given. Otherwise the call is dropped.
 */
package app.ads.client;

public final class ForwardingCallback2 extends AdMetadataListenerStub {
    public final RewardedListener callback;
    public final RewardedVideoAdImpl owner;

    public ForwardingCallback2(RewardedVideoAdImpl owner, RewardedListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onRewardedCallback() {
        if (RewardedVideoAdImpl.isRewarded(this.owner) && this.callback != null) {
            this.callback.onRewardedCallback();
        }
    }
}
