/*
 * Binder interface with a single callback that receives two strings.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdapterCallback extends IInterface {
  void onMessage(String first, String second);

}
