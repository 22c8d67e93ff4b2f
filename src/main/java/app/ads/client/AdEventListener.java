/*
 * Turns ad lifecycle callbacks into tracking reports: each handled event takes a tracking list
 * from the AdRequestInfo and passes it, with the AdLoadedEvent, to AdEventReporter. Load and
 * impression handlers are synchronized and keep flags, so the first load and the single impression
 * are reported differently from repeats. Closed, left-application and opened events do nothing.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventListener implements AdEventListener5, ImpressionListener, AdLoadListener2, ClickListener2 {

    /**
     * Set after the first impression report, so later onAdImpression calls report nothing.
     */
    @GuardedBy("this")
    public boolean impressionSent;

    /**
     * False until the first onAdLoaded finishes; it decides which reporting path the next load
     * takes.
     */
    @GuardedBy("this")
    public boolean loaded;

    public final AdLoadedEvent adService;
    public final AdRequestInfo adStateRef;
    public final AdEventReporter dispatcher;

    public AdEventListener(AdLoadedEvent adService, AdRequestInfo adStateRef, AdEventReporter dispatcher) {
        this.adService = adService;
        this.adStateRef = adStateRef;
        this.dispatcher = dispatcher;
    }

    @Override
    public final synchronized void onAdLoaded() {
        // A repeat load reports impression and load entries together through reportAll with the
        // flag true; with two impression entries and three load entries the combined list has
        // five, impression entries first.
        if (loaded) {
            List list = new ArrayList<>(adStateRef.impressionTracking);
            list.addAll(adStateRef.loadTracking);
            dispatcher.reportAll(adService, adStateRef, true, list);
        } else {
            AdEventReporter reporter = this.dispatcher;
            AdLoadedEvent event = this.adService;
            AdRequestInfo info = this.adStateRef;
            // The first load reports firstLoadTracking and then loadTracking, as two separate
            // report calls.
            reporter.report(event, info, info.firstLoadTracking);
            reporter.report(event, info, info.loadTracking);
        }
        loaded = true;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdStarted() {
        AdEventReporter reporter = this.dispatcher;
        AdLoadedEvent event = this.adService;
        AdRequestInfo info = this.adStateRef;

        reporter.report(event, info, info.startTracking);
    }

    @Override
    public final void onAdCompleted() {
        AdEventReporter reporter = this.dispatcher;
        AdLoadedEvent event = this.adService;
        AdRequestInfo info = this.adStateRef;

        reporter.report(event, info, info.completeTracking);
    }

    @Override
    public final void onAdOpened() {
        // No-op.
    }

    @Override
    public final synchronized void onAdImpression() {
        if (!this.impressionSent) {
            AdEventReporter reporter = this.dispatcher;
            AdLoadedEvent event = this.adService;
            AdRequestInfo info = this.adStateRef;

            reporter.report(event, info, info.impressionTracking);
            this.impressionSent = true;
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventReporter reporter = this.dispatcher;
        AdLoadedEvent event = this.adService;
        AdRequestInfo info = this.adStateRef;

        reporter.report(event, info, info.clickTracking);
    }

    @Override
    public final void onAdEvent(TypedQuantity eventData, String name, String data) {
        AdEventReporter reporter = this.dispatcher;
        AdLoadedEvent event = this.adService;
        AdRequestInfo info = this.adStateRef;

        // name and data are not used; only eventData goes with eventTracking.
        reporter.reportEvent(event, info, info.eventTracking, eventData);
    }
}
