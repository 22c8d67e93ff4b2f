/*
 * Binder-compatible callback that receives a response either as a pair of strings or as error
 * details.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdResponseListener extends IInterface {
  void onResult(String responseObject, String response);

  void onError(String errorDetails);
}
