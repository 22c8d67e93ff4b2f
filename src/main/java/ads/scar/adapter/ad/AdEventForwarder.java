package ads.scar.adapter.ad;

import ads.scar.sdk.core.common.ScarAdListener;
import ads.scar.api.AdLoadListener;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooO0O0_2;
import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO00o.OooOOO;

/**
 * Forwards SCAR ad events to the callback and the load listener.
 */
public class AdEventForwarder {
    public OooOOO scarAd;
    /**
     * Set per fetch through setListener and null until then.
     */
    public AdLoadListener listener;
    public ScarAdListener callback;

    /**
     * Creates a new event forwarder.
     *
     * @param scarAd The SCAR ad instance
     * @param callback The callback to forward events to
     */
    public AdEventForwarder(
            OooOOO scarAd, ScarAdListener callback) {
        this.scarAd = scarAd;
        this.callback = callback;
    }

    /**
     * Created during field initialisation, before the constructor body runs. Its methods read
     * callback and listener at call time, not at creation.
     */
    public OooO0O0_2 scarListener = new OooO0O0_2() {
        @Override
        public void onAdClicked() {
            callback.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            callback.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The numeric code is passed on with a fixed message. The load listener is not called,
            // so a failed load never reaches the adapter's loaded-ad store.
            callback.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
        }

        @Override
        public void onAdLeftApplication() {
            callback.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
            // The callback is notified first, then the load listener. The listener is null if this
            // event arrives before setListener.
            callback.onAdLoaded();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdOpened() {
            callback.onAdOpened();
        }
    };

    /**
     * Gets the listener that forwards the SCAR ad events.
     * @return The SCAR ad listener
     */
    public OooO0O0_2 getScarListener() {
        return scarListener;
    }

    /**
     * Sets the load listener.
     * @param listener The ad load listener
     */
    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }
}
