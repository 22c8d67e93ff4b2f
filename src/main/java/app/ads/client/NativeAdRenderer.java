/*
 * Renders native ads through an adapter registration in one of two ways. render builds a session
 * component from the event, request info, the binder's unwrapped view and the first asset. It
 * attaches that view to the component's statistics, gives the component's ad view to the callback,
 * and returns the component's config. renderLegacy instead asks the binder to load the ad itself.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;
import app.dynamic.wrapper.ObjectWrappers;

public final class NativeAdRenderer implements Renderer {
    public final Context context;
    public final Request adFactory;
    public final DeviceState adConfig;

    public NativeAdRenderer(Context context2, DeviceState deviceSpecToSend, Request request) {
        this.context = context2;
        this.adConfig = deviceSpecToSend;
        this.adFactory = request;
    }

    @Override
    public final Object render(AdLoadedEvent adLoadedEvent, AdRequestInfo requestInfo, AdapterRegistration adapterRegistration) {
        Request request = this.adFactory;
        AdapterConfig adapterConfig = new AdapterConfig(adLoadedEvent, requestInfo, adapterRegistration.adapterName);
        // The registration's binder and callback are cast to the types this renderer needs; any
        // other type fails with ClassCastException.
        View view = (View) ObjectWrappers.unwrap(((AdServiceBinder) adapterRegistration.binder).getWrappedView());
        AdServiceBinder adServiceBinder = (AdServiceBinder) adapterRegistration.binder;
        NativeAdOptionsParcel nativeAdOptionsParcel = new NativeAdOptionsParcel(adServiceBinder);
        // Only the first asset is used, and an empty asset list makes get(0) throw.
        Asset asset = requestInfo.assetList.get(0);
        SessionComponent create = request.create(adapterConfig, new CacheModule(view, null, nativeAdOptionsParcel, asset));
        create.getStatistics().attachView((View) ObjectWrappers.unwrap(((AdServiceBinder) adapterRegistration.binder).getWrappedView()));
        ((AdViewHolder) adapterRegistration.callback).setView(create.getAdView());
        return create.getConfig();
    }

    @Override
    public final void renderLegacy(AdLoadedEvent adLoadedEvent, AdRequestInfo requestInfo, AdapterRegistration adapterRegistration) {
        AdSize createAdSizes = AdSizesBuilder.createAdSizes(this.context, requestInfo.assetList);
        // Versions below 4100000 use the call without extras, so requestInfo.extras reach only
        // newer versions; 4099999 takes this branch and 4100000 does not.
        if (this.adConfig.version < 4100000) {
            ((AdServiceBinder) adapterRegistration.binder).loadNativeAd(ObjectWrappers.wrap(this.context), createAdSizes, adLoadedEvent.slot.config.adUnitId, requestInfo.requestId.toString(), (AdEventListener2) adapterRegistration.callback);
            return;
        }
        ((AdServiceBinder) adapterRegistration.binder).loadAdWithBundle(ObjectWrappers.wrap(this.context), createAdSizes, adLoadedEvent.slot.config.adUnitId, requestInfo.requestId.toString(), Bundles.fromMap(requestInfo.extras), (AdEventListener2) adapterRegistration.callback);
    }
}
