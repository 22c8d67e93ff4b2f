/*
 * Relays overlay lifecycle callbacks to an AdLifecycleDispatcher: onStart records that the overlay
 * has started and triggers the dispatcher's ad-closed dispatch, onStop triggers its ad-opened
 * dispatch, and pause and resume do nothing.
 */
package app.ads.client;

import app.overlay.OverlayLifecycleListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLifecycleObserver implements OverlayLifecycleListener {

  /**
   * Only onStart writes this flag, and only to true, so once started isStarted keeps returning
   * true.
   */
  public AtomicBoolean started = new AtomicBoolean(false);

  public final AdLifecycleDispatcher owner;

  public AdLifecycleObserver(AdLifecycleDispatcher owner) {
    this.owner = owner;
  }

  public final boolean isStarted() {
    return started.get();
  }

  @Override
  public final void onStart() {
    started.set(true);
    owner.dispatchAdClosed();
  }

  @Override
  public final void onStop() {
    owner.dispatchAdOpened();
  }

  @Override public final void onPause() {}

  @Override public final void onResume() {}
}
