/*
 * Binds an ad by requesting signals for the slot and request from the signal provider, with a
 * callback built from this binder and a no-op callback. It then points the forwarding listener at
 * a click adapter over the returned signal bundle and returns that bundle's logger.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

public final class ViewBinder implements AdViewFactory {

    public final Context context;
    public final SignalProvider sessionManager;

    public ViewBinder(Context context, SignalProvider sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object create(
            final AdSlot adSlot,
            final AdRequestInfo adRequest,
            final View view,
            ForwardingListener forwardingListener) {

        SignalRequestCallback callback = new SignalRequestCallback(this, NoOpCallback.NO_OP);
        final SignalBundle p = sessionManager.getSignals(
                new AdapterConfig(adSlot, adRequest, null), callback);

        // Set only after getSignals returns, because the adapter needs the bundle p.
        forwardingListener.setDelegate(new AdClickListenerAdapter(this, p));

        return p.getLogger();
    }
}
