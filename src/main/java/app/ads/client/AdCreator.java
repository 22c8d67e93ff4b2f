package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/** Create ad related objects. */
@KeepAnnotation
public abstract class AdCreator {
  /**
   * Compute whether the ad creator is enabled.
   *
   * @param creatorParams values of parameters passed to an Ad Creator.
   * @return true if the ad creator is enabled.
   */
  public static boolean isEnabled(CreatorParams creatorParams) {
    // Only the flags object decides; no other field of creatorParams is read. A null creatorParams
    // throws NullPointerException here.
    return creatorParams.getFlags().isEnabled();
  }

  /**
   * Create an Ad object.
   *
   * @param context context of the caller.
   * @param params values of parameters passed to an Ad Creator.
   * @return the created ad, or null.
   */
  @Nullable
  public abstract CreatedAd createAd(
          Context context,
          CreatorParams params,
          int requestId,
          boolean shouldLoadAds,
          CreatorOptions options,
          CreatorCallback adMediationController);
}
