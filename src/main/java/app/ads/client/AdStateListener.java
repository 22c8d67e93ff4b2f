/*
 * An ad event listener that records only a close event and ignores every other callback.
 */
package app.ads.client;

public final class AdStateListener implements AdEventListener5 {
  /**
   * Set to true on the first close and never reset afterwards.
   */
  public boolean adClosed = false;

  @Override
  public final void onAdClosed() {
    this.adClosed = true;
  }

  @Override
  public final void onAdFailedToLoad(TypedQuantity errorCode, String details, String responseInfo) {}

  @Override
  public final void onAdLeftApplication() {}

  @Override
  public final void onAdOpened() {}

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onAdImpression() {}
}
