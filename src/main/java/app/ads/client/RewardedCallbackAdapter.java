package app.ads.client;

import ads.rewarded.api.EmptyAdCallback;

/** An {@link AdMetadataListenerStub} that forwards to an {@link EmptyAdCallback}, if one is set. */
@Keep
public final class RewardedCallbackAdapter extends AdMetadataListenerStub {
  public final EmptyAdCallback callback;


  public RewardedCallbackAdapter(EmptyAdCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onRewardedCallback() {
    // A null callback is allowed; the event is then dropped without notice.
    if (callback != null) {
      callback.onAdEvent();
    }
  }
}
