/*
 * Runnable that calls checkAndRelease on the period's trackGroups only while the period has no
 * pending discontinuity, and otherwise does nothing.
 */
package app.ads.client;

public final class CheckAndReleaseTask implements Runnable {
    public final ExtractorMediaPeriod period;

    public CheckAndReleaseTask(ExtractorMediaPeriod period) {

        this.period = period;
    }

    @Override
    public void run() {
        if (!ExtractorMediaPeriod.discontinuityPending(period)) {
            ExtractorMediaPeriod.trackGroups(period).checkAndRelease(period);
        }
    }

}
