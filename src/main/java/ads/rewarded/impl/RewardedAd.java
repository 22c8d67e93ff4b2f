package ads.rewarded.impl;

import sdk.mobile.services.lib.backend.client.RewardedAdDelegate;
import app.ads.request.AdRequest;
import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RequiresPermission;

public final class RewardedAd {
  public final RewardedAdDelegate delegate;

  /**
   * Creates a new {@link RewardedAd} given a context and an ad unit ID.
   *
   * @param context The context this {@link RewardedAd} will be tied to.
   * @param adUnitId The ad unit ID for the {@link RewardedAd}.
   */
  public RewardedAd(Context context, String adUnitId) {
    // Both checks run before the delegate is built, so a null argument throws here and not inside
    // the delegate.
    Preconditions.checkNotNull(context, "context cannot be null");
    Preconditions.checkNotNull(adUnitId, "adUnitID cannot be null");
    delegate = new RewardedAdDelegate(context, adUnitId);
  }

  public final boolean isLoaded() {
    return this.delegate.isLoaded();
  }

  /**
   * Loads a new {@link RewardedAd}.
   *
   * @param adRequest the ad request used to load the ad.
   * @param callback a callback invoked when the ad has successfully been loaded and when an error
   *     occurs.
   */
  @RequiresPermission("android.permission.INTERNET")
  public final void loadAd(AdRequest adRequest, SimpleRewardedAdListener callback) {
    // adRequest must not be null; it is dereferenced before the delegate is called.
    delegate.loadAd(adRequest.getRequest(), callback);
  }

  public final void show(Activity activity, RewardedAdCallback callback) {
    this.delegate.show(activity, callback);
  }
}
