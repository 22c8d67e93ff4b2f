/*
 * Binder interface with a single mute-request callback.
 */
package app.ads.client;

import android.os.IInterface;

public interface MuteThisAdListener extends IInterface {

  void onMuteRequested();
}
