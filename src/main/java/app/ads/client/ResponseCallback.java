/*
 * Binder callback receiving one TypedQuantity and two strings.
 */
package app.ads.client;

import android.os.IInterface;

public interface ResponseCallback extends IInterface {
  void onCallback(final TypedQuantity i, final String str, final String str2);
}
