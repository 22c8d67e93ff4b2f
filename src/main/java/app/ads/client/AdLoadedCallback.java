package app.ads.client;

/**
 * Callback notified when an ad has loaded.
 */
public interface AdLoadedCallback {
  void onAdLoaded();
}
