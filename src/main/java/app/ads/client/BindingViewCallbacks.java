/*
 * Reacts to a view being bound. It builds a click object through the binder's click factory from
 * the stored ad event, request and tracking state plus the view, and records it. Attach and detach
 * do nothing.
 */
package app.ads.client;

import android.view.View;

import app.config.ViewCallbacks;

public final class BindingViewCallbacks implements ViewCallbacks {
    public final ViewBinder viewBinder;
    public final ClickRecorder clickRecorder;
    public final AdLoadedEvent adLoadedEvent;
    public final AdRequestInfo adRequest;
    public final TrackingState trackingState;

    public BindingViewCallbacks(ViewBinder viewBinder, ClickRecorder clickDetector, AdLoadedEvent adLoadedEvent, AdRequestInfo adRequest, TrackingState trackingState) {
        this.viewBinder = viewBinder;
        this.clickRecorder = clickDetector;
        this.adLoadedEvent = adLoadedEvent;
        this.adRequest = adRequest;
        this.trackingState = trackingState;
    }

    @Override
    public final void onBind(View view) {
        // Each bind creates and records a new object for that view.
        this.clickRecorder.record(ViewBinder.getClickFactory(this.viewBinder).create(this.adLoadedEvent, this.adRequest, view, this.trackingState));
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }
}
