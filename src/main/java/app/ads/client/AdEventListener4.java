/*
 * Turns ad lifecycle callbacks into reporter events. Constructing the listener reports AD_REQUEST
 * at once. Load results and numeric failure codes map to specific AdEventType values, and a
 * successful load result is forwarded as a LoadedAdEvent update. Clicks are split into a first
 * click and later ones. The click and impression callbacks synchronize on the instance, which
 * guards the first-click flag, and onError does nothing.
 */
package app.ads.client;

import javax.annotation.concurrent.GuardedBy;

public final class AdEventListener4 implements Binding, ImpressionListener, AdLoadListener2, ResultCallback6, AdErrorListener {
    /**
     * Starts false and becomes true after the first click is reported, so every later click
     * reports AD_SUBSEQUENT_CLICK.
     */
    @GuardedBy("this")
    public boolean firstClickSeen;
    @GuardedBy("this")
    public boolean loaded;
    public final EventReporter reporter;

    public AdEventListener4(EventReporter eventReporter) {
        this.loaded = false;
        this.firstClickSeen = false;
        this.reporter = eventReporter;
        eventReporter.report(AdEventType.AD_REQUEST);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        // Codes 1 to 7 each map to a distinct failure event; any other code, such as 0 or 8,
        // reports the generic AD_FAILED_TO_LOAD.
        switch (i) {
            case 1:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_INVALID_REQUEST);
                return;
            case 2:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_NETWORK_ERROR);
                return;
            case 3:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_NO_FILL);
                return;
            case 4:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_TIMEOUT);
                return;
            case 5:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_CANCELLED);
                return;
            case 6:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_NO_ERROR);
                return;
            case 7:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD_NOT_FOUND);
                return;
            default:
                this.reporter.report(AdEventType.AD_FAILED_TO_LOAD);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        this.reporter.report(AdEventType.AD_LOADED);
    }

    @Override
    public final void onError(AdSignalsParcel f) {
    }

    @Override
    public final void onSuccess(AdLoadedEvent pv) {
        this.reporter.update(new LoadedAdEvent(pv));
    }

    @Override
    public final synchronized void onAdClicked() {
        // The check and the set happen under the instance lock, so two concurrent clicks cannot
        // both report a first click.
        if (!this.firstClickSeen) {
            this.reporter.report(AdEventType.AD_FIRST_CLICK);
            this.firstClickSeen = true;
        } else {
            this.reporter.report(AdEventType.AD_SUBSEQUENT_CLICK);
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        this.reporter.report(AdEventType.AD_IMPRESSION);
    }
}
