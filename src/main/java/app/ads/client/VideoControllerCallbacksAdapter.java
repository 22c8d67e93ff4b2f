/*
 * Wraps an AdViewCallbacks so it can be passed wherever an AdTag is expected; it holds no other
 * state.
 */
package app.ads.client;

import androidx.annotation.Keep;

import app.ads.nativead.listener.AdTag;

/**
 * Holds the ad view callbacks.
 */
@Keep
public final class VideoControllerCallbacksAdapter implements AdTag {
  public final AdViewCallbacks callbacks;

  public VideoControllerCallbacksAdapter(AdViewCallbacks callbacks) {
    this.callbacks = callbacks;
  }
}
