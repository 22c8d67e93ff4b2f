/*
 * Handles native ad requests through an adapter that is an AdServiceBinder. loadAd asks the
 * adapter for up to three native ad sources and builds a NativeMapperConfig from the first source
 * whose ad type the slot enables. It then asks the AdRequestFactory for a native request and
 * attaches that request's handler to the registration's ResponseSink. renderAd starts the adapter
 * with the wrapped Context, request parcel, ad unit id, encoded raw URL, listener and the slot's
 * options and enabled types.
 */
package app.ads.client;

import android.content.Context;
import app.dynamic.wrapper.ObjectWrappers;

public final class NativeAdMapperHandler implements RequestHandler {

  public final Context context;
  public final AdRequestFactory adLoader;

  public NativeAdMapperHandler(Context context, AdRequestFactory adLoader) {
    this.context = context;
    this.adLoader = adLoader;
  }

  /**
   * Types are compared as decimal strings, so 6 matches the entry "6".
   */
  public static boolean isAdTypeEnabled(AdSlot slot, int adType) {
    return slot.config.adConfig.enabledAdTypes
        .contains(Integer.toString(adType));
  }

  @Override
  public Object loadAd(AdSlot slot, AdRequest request,
      AdapterRegistration registration)
      throws AdLoadException {
    NativeMapperConfig adContentMapper = null;
    AdOverlayApi adOverlayApi = ((AdServiceBinder) registration.adapter).getNativeAdOptions();
    AdResponseInterface adResponseInterface = ((AdServiceBinder) registration.adapter)
        .getAdapterMetadata();
    NativeAdBridge nativeAd = ((AdServiceBinder) registration.adapter).getAdapterInfo();

    // The branch order sets the priority: the native bridge with type 6, then the overlay API with
    // type 6 or 2, then the ad response with type 6 or 1. When no source matches, the load fails.
    if (nativeAd != null && isAdTypeEnabled(slot, 6)) {
      adContentMapper = NativeMapperConfig.fromNativeAdBridge(nativeAd);
    } else if (adOverlayApi != null && isAdTypeEnabled(slot, 6)) {
      adContentMapper = NativeMapperConfig.fromOverlayApi(adOverlayApi);
    } else if (adOverlayApi != null && isAdTypeEnabled(slot, 2)) {
      adContentMapper = NativeMapperConfig.fromOverlayApiSecondary(adOverlayApi);
    } else if (adResponseInterface != null
        && isAdTypeEnabled(slot, 6)) {
      adContentMapper = NativeMapperConfig
          .fromAdResponse(adResponseInterface);
    } else if (adResponseInterface != null
        && isAdTypeEnabled(slot, 1)) {
      adContentMapper = NativeMapperConfig
          .fromAdResponseSecondary(adResponseInterface);
    } else {
      throw new AdLoadException("No native ad mappers", 0);
    }

    // The chosen mapper reports its own type, which must also be enabled; otherwise loading fails
    // even though a source matched.
    if (!slot.config.adConfig.enabledAdTypes
        .contains(Integer.toString(adContentMapper.getType()))) {
      throw new AdLoadException("No corresponding native ad listener", 0);
    }

    // All three sources are passed along, including any that are null.
    AdOverlayBase<NativeAdHandler> nativeRequest = adLoader.newNativeRequest(
        new Module(slot, request, registration.adapterParams),
        new ConfigHolder(adContentMapper), new ResultBundle(
            adResponseInterface, adOverlayApi, nativeAd));
    ((ResponseSink) registration.listener).setResultHandler(nativeRequest.getHandler());
    return nativeRequest.getResult();
  }

  @Override
  public void renderAd(AdSlot slot, AdRequest request,
      AdapterRegistration registration) {
    AdServiceBinder adapter = (AdServiceBinder) registration.adapter;
    // rawUrl goes through StringEncoder.encode, while the ad unit id is passed as plain text.
    adapter.initialize(ObjectWrappers.wrap(context),
        slot.config.adConfig.requestParcel, request.adUnitId.toString(),
        StringEncoder.encode(request.rawUrl),
        (AdEventListener2) registration.listener,
        slot.config.adConfig.options,
        slot.config.adConfig.enabledAdTypes);
  }
}
