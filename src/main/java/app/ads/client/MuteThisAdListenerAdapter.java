package app.ads.client;

import embedded.playservices.client.core.ads.MuteThisAdCallback;

/**
 * An adapter to wrap the callback get executed on mute request.
 */
public final class MuteThisAdListenerAdapter extends MuteThisAdListenerStub {

  public final MuteThisAdCallback listener;

  public MuteThisAdListenerAdapter(MuteThisAdCallback listener) {
    this.listener = listener;
  }

  /**
   * Each mute request is forwarded to the callback's onReady.
   */
  @Override
  public final void onMuteRequested() {
    listener.onReady();
  }
}
