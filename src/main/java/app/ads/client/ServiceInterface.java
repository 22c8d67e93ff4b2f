/*
 * Binder interface with four calls: fetchResult returns a value directly, while the other three
 * report back through a callback argument.
 */
package app.ads.client;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
  AdOverlayInfo fetchResult(LaunchParams params);

  void requestAuth(AdSignalsParcel request, ParcelStreamInterface callback);

  void requestRefresh(AdSignalsParcel request, ParcelStreamInterface callback);

  void submitRequest(LaunchParams params, LoadCallback callback);

}
