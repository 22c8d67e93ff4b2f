/*
 * Listener contract through which mediation adapters report rewarded video events. Every callback
 * except initialize receives the reporting adapter, so one listener can tell its adapters apart.
 */
package ads.rewarded.mediation;

import ads.rewarded.api.RewardItem;

import android.os.Bundle;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;

public interface MediationRewardedListener {

  /**
   * Takes a Bundle of parameters instead of an adapter, unlike every other callback here.
   */
  void initialize(Bundle parameters);

  void onAdLoaded(MediationRewardedVideoAdAdapter service);

  void onAdFailedToLoad(MediationRewardedVideoAdAdapter service, int errorCode);

  void onAdOpened(MediationRewardedVideoAdAdapter service);

  void onAdClosed(MediationRewardedVideoAdAdapter service);

  void onVideoStarted(MediationRewardedVideoAdAdapter service);

  void onAdLeftApplication(MediationRewardedVideoAdAdapter service);

  void onRewarded(MediationRewardedVideoAdAdapter service, RewardItem item);

  void onVideoCompleted(MediationRewardedVideoAdAdapter service);

  void onAdClicked(MediationRewardedVideoAdAdapter adapter);
}
