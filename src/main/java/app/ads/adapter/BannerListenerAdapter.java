/*
 * Relays each RewardedAdListener event to the listener returned by AbstractAdViewAdapter.zza,
 * passing the adapter itself as the source so the receiver knows which adapter raised it. Error
 * codes and reward items go through unchanged, and no state is kept beyond the adapter reference.
 */
package app.ads.adapter;

import ads.rewarded.api.RewardItem;
import ads.rewarded.api.RewardedAdListener;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class BannerListenerAdapter implements RewardedAdListener {
    public final AbstractAdViewAdapter adapter;

    public BannerListenerAdapter(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded() {
        // The listener is looked up on every event rather than cached, so each event reaches
        // whatever zza returns at that moment.
        AbstractAdViewAdapter.zza(this.adapter).onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        AbstractAdViewAdapter.zza(this.adapter).onAdOpened(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AbstractAdViewAdapter.zza(this.adapter).onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public final void onAdClosed() {
        AbstractAdViewAdapter.zza(this.adapter).onAdClosed(this.adapter);
    }

    @Override
    public final void onVideoStarted() {
        AbstractAdViewAdapter.zza(this.adapter).onVideoStarted(this.adapter);
        // Runs after the forward, so the listener receives the video start before null is passed
        // to the two-argument zza.
        AbstractAdViewAdapter.zza(this.adapter, null);
    }

    @Override
    public final void onVideoCompleted() {
        AbstractAdViewAdapter.zza(this.adapter).onVideoCompleted(this.adapter);
    }

    @Override
    public final void onRewarded(RewardItem reward) {
        AbstractAdViewAdapter.zza(this.adapter).onRewarded(this.adapter, reward);
    }

    @Override
    public final void onAdLeftApplication() {
        AbstractAdViewAdapter.zza(this.adapter).onAdLeftApplication(this.adapter);
    }
}
