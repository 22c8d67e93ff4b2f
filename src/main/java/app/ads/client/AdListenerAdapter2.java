/*
 * Forwards each InternalAdListener callback unchanged to a wrapped AdListener, passing the error
 * code through on load failure; the wrapped listener is the only state it holds.
 */
package app.ads.client;

import app.ads.request.AdListener;

/** Adapter for wrapping AdListener as an InternalAdListener. */
@Keep
public final class AdListenerAdapter2 extends InternalAdListener {
  /**
   * Every override calls through this field, so a null listener makes any callback throw
   * NullPointerException.
   */
  public final AdListener adListener;

  public AdListenerAdapter2(AdListener adListener) {
    this.adListener = adListener;
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    adListener.onAdFailedToLoad(errorCode);
  }

  @Override
  public final void onAdClicked() {
    adListener.onAdClicked();
  }

  @Override
  public final void onAdClosed() {
    adListener.onAdClosed();
  }

  @Override
  public final void onAdImpression() {
    adListener.onAdImpression();
  }

  @Override
  public final void onAdLeftApplication() {
    adListener.onAdLeftApplication();
  }

  @Override
  public final void onAdLoaded() {
    adListener.onAdLoaded();
  }

  @Override
  public final void onAdOpened() {
    adListener.onAdOpened();
  }
}
