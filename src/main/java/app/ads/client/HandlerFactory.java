/*
 * Builds registrations that pair an AdapterSdk, looked up by class name in the AdapterManager,
 * with a new ResponseSink listener and the class name. The request handlers later cast
 * registration.listener to ResponseSink, which this factory guarantees.
 */
package app.ads.client;

import android.os.RemoteException;
import org.json.JSONObject;

public final class HandlerFactory implements Factory<AdapterSdk, ResponseSink> {

  public final AdapterManager manager;

  public HandlerFactory(AdapterManager manager) {
    this.manager = manager;
  }

  @Override
  public AdapterRegistration<AdapterSdk, ResponseSink> createHandler(
      String adapterClassName, JSONObject adapterParams)
      throws RemoteException {
    AdapterSdk adapter = manager.getAdapter(adapterClassName);
    // An unknown class name yields a null registration rather than an exception, so callers must
    // check for null.
    if (adapter == null) {
      return null;
    }
    ResponseSink listener = new ResponseSink();
    return new AdapterRegistration<AdapterSdk, ResponseSink>(
        adapter, listener, adapterClassName);
  }
}
