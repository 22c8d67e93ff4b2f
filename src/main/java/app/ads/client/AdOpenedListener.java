/*
 * Adapts ad lifecycle callbacks so that opening an ad can send an impression report through the
 * held ImpressionNotifier, depending on the request's impression type.
 */
package app.ads.client;

public final class AdOpenedListener implements AdEventListener5 {

    public final ImpressionNotifier delegate;
    public final AdRequest adInfo;

    public AdOpenedListener(ImpressionNotifier delegate, AdRequest adInfo) {
        this.delegate = delegate;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdOpened() {
        // Only impression types 0 and 1 are reported when the ad opens.
        if (adInfo.impressionType == 0 || adInfo.impressionType == 1) {
            delegate.notifyImpression();
        }
    }

    /**
     * The remaining callbacks have empty bodies, so load, close, leave-application, impression and
     * app events are dropped, including onAdImpression itself.
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAppEvent(TypedQuantity item, String text, String extra) {

    }
}
