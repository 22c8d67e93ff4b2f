/*
 * Loads and renders ads through a registered adapter. loadAd builds a Module from the slot,
 * request and adapter params and hands it to the AdLoader with a callback bridge. It then wires
 * the loader's listener and event handler back into the registration, so later adapter callbacks
 * reach the loaded result. renderAd skips the loader and calls the adapter's native-ad load
 * directly, with the wrapped Context and a NativeAdCallback bound to this handler.
 */
package app.ads.client;

import android.content.Context;
import app.dynamic.wrapper.ObjectWrappers;

public final class AdRequestHandler implements RequestHandler {

  public final Context context;
  public final AdLoader adLoader;

  public AdRequestHandler(Context context, AdLoader adLoader) {
    this.context = context;
    this.adLoader = adLoader;
  }

  @Override
  public Object loadAd(AdSlot slot, AdRequest request,
      AdapterRegistration registration) {
    // The holder must exist before the load so the CallbackBridge can report into it, but its
    // listener is only set after load returns, once the result exists.
    StateListenerHolder listenerHolder = new StateListenerHolder(request);
    AdResult result = adLoader.load(new Module(slot, request, registration.adapterParams),
        new DefaultRequest(new CallbackBridge(registration, listenerHolder)));
    listenerHolder.setListener(result.getListener());
    // The registration's listener must be a ResponseSink, as HandlerFactory builds it, or this
    // cast fails.
    ResponseSink adEventListener = (ResponseSink) registration.listener;
    adEventListener.setResultHandler(result.getEventHandler());
    return result.getAdObject();
  }

  @Override
  public void renderAd(AdSlot slot, AdRequest request,
      AdapterRegistration registration) {
    AdapterSdk adapter = (AdapterSdk) registration.adapter;
    adapter.loadNativeAd(request.format, request.adUnitId.toString(),
        slot.config.adConfig.requestParcel,
        ObjectWrappers.wrap(context),
        new NativeAdCallback(this, registration, null),
        (AdEventListener2) registration.listener);
  }

}
