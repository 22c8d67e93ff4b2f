/*
 * Wraps a web view handle in a Runnable whose run call destroys that handle; forAdView is a static
 * factory for it.
 */
package app.ads.client;

/**
 * Task to destroy an {@link WebViewHandle}.
 */
public final class DestroyAdTask implements Runnable {

  public final WebViewHandle adView;

  public DestroyAdTask(WebViewHandle adView) {
    this.adView = adView;
  }

  public static Runnable forAdView(WebViewHandle adView) {
    return new DestroyAdTask(adView);
  }

  @Override
  public void run() {
    adView.destroy();
  }
}
