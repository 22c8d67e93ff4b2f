/*
 * Routes AdEventForwarder2 callbacks to an AdListenerBroadcaster and a DecoderEventBroadcaster.
 * Video start goes to onStart, while video progress and video end both go to onStop. Settings and
 * reward items both reach listener.onEvent. Decoder codes pass unchanged to errorSink, and event
 * bundles are dropped.
 */
package app.ads.client;

import android.os.Bundle;

public final class AdEventForwarder extends AdEventForwarder2 {

  public AdListenerBroadcaster listener;
  public DecoderEventBroadcaster errorSink;

  public AdEventForwarder(
      EventBus2 eventBus,
      ImpressionNotifier impressionNotifier,
      AdLifecycleDispatcher adLifecycleDispatcher,
      ListenerBroadcaster listener,
      DecoderEventBroadcaster errorSink,
      AppEventDispatcher appEventDispatcher,
      VideoEventDispatcher videoEventDispatcher,
      AppLifecycleDispatcher appLifecycleDispatcher, AdListenerBroadcaster that) {
    super(
        eventBus,
        impressionNotifier,
        adLifecycleDispatcher,
        listener,
        appEventDispatcher,
        appLifecycleDispatcher,
        videoEventDispatcher);
    this.listener = that;
    this.errorSink = errorSink;
  }

  @Override
  public void onVideoStart() {
    listener.onStart();
  }

  @Override
  public void onVideoProgress() {
    listener.onStop();
  }

  @Override
  public void onVideoEnd() {
    listener.onStop();
  }

  @Override
  public void onEventData(Bundle bundle) {
    // Do not forward event data.
  }

  @Override
  public void onDecoderEvent(int errorCode) {
    errorSink.onDecoderEvent(errorCode);
  }

  @Override
  public void onEvent(AdSettings bundle) {
    listener.onEvent(bundle);
  }

  @Override
  public void onEvent(TypedQuantityLegacy rewardItem) {
    // The reward item is rewrapped as AdSettings built from its type and amount, so one listener
    // overload handles both kinds of event.
    listener.onEvent(new AdSettings(rewardItem.getType(), rewardItem.getAmount()));
  }

}
