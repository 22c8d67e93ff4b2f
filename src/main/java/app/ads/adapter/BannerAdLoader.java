/*
 * Reacts to an ad event by taking request extras from one object the adapter holds and passing
 * them to another object's loadAd; nothing happens unless both are present.
 */
package app.ads.adapter;

import ads.rewarded.api.EmptyAdCallback;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class BannerAdLoader extends EmptyAdCallback {

    public final AbstractAdViewAdapter adapter;

    public BannerAdLoader(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdEvent() {
        // Both lookups are null-checked first, so a missing object on either side skips the reload
        // instead of throwing.
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            Bundle bundle = AbstractAdViewAdapter.zzb(this.adapter).getRequestExtras();
            AbstractAdViewAdapter.zza(this.adapter).loadAd(bundle);
        }
    }
}
