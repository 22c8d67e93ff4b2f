package app.ads.client;

import android.os.IInterface;

/** Listener to notify about ad clicks. */
public interface AdClickListener extends IInterface {
  void onAdClicked();
}
