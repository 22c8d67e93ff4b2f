package app.ads.client;

import android.os.IInterface;

/** An {@link IInterface} with listener methods for ad events. */
public interface AdEventListener3 extends IInterface {
  
  void onAdLoaded();

  
  /**
   * The only event here that carries data, an int error code.
   */
  void onAdFailedToLoad(int errorCode);

  
  void onAdOpened();

  
  void onAdClosed();

  
  void onAdLeftApplication();

  
  void onAdClicked();

  
  void onAdImpression();
}
