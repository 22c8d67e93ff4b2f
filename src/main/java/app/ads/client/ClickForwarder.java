/*
 * Adapts an AdClickHandler to the AdClickListener type by passing each onAdClicked call straight
 * through.
 */
package app.ads.client;

@AdsInternalApi
public final class ClickForwarder extends AdClickListener {
    public final AdClickHandler delegate;

    public ClickForwarder(AdClickHandler clickHandler) {
        this.delegate = clickHandler;
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }
}
