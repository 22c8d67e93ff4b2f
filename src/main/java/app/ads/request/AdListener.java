/*
 * Base listener whose callbacks are overridable hooks; most bodies are empty, so a subclass
 * overrides only the events it needs.
 */
package app.ads.request;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
        throw null;
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

}
