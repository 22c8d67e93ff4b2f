/*
 * Bridges ad slot requests to an adapter: load collects signals through the overlay factory and
 * returns the bundle's logger, while sendRequest asks the registered adapter client to load the
 * ad.
 */
package app.ads.client;

import android.content.Context;

public final class MediaRequestLoader implements RequestHandler {
    public final Context context;
    public final OverlayFactory requestLauncher;

    public MediaRequestLoader(Context context, OverlayFactory requestLauncher) {
        this.context = context;
        this.requestLauncher = requestLauncher;
    }

    @Override
    public final Object load(AdSlot adSlot, AdRequest adRequest, AdapterRegistration registration) {
        StateListenerHolder stateListenerHolder = new StateListenerHolder(adRequest);
        Module module = new Module(adSlot, adRequest, registration.adapterSettings);
        SignalRequest signalRequest = new SignalRequest(new SignalCallback(registration, stateListenerHolder));
        SignalBundle signalBundle = requestLauncher.getSignals(module, signalRequest);
        // The holder must exist before getSignals, because the signal callback captures it; it
        // gets its listener only after the bundle is returned.
        stateListenerHolder.setListener(signalBundle.getStateListener());
        ((SignalSink) registration.eventListener).setSignals(signalBundle.getSignalPayload());
        return signalBundle.getLogger();
    }

    @Override
    public final void sendRequest(AdSlot adSlot, AdRequest adRequest, AdapterRegistration registration) {
        ((AdapterClient) registration.adapterClient).loadAd(adRequest.requestId, adRequest.requestInfo.toString(),
                adSlot.config.settings.targetName, app.util.ContextUtils.wrap(context), new AdLoadListener(this, registration, null),
                (AdEventListener2) registration.eventListener);
    }
}
