package app.ads.nativead.model;

import app.ads.request.Callback;
import app.ads.nativead.MediaContent;
import java.util.List;

/**
 * <p>A unified native ad with its text assets, images and listeners.
 */
public abstract class NativeAd {
    /**
     * <p>Sets the callback for this ad.
     */

    public abstract void setClickHandler(Callback callback);

    /**
     * Sets the listener for asset clicks and dismissal of this ad.
     */

    public abstract void setImageListener(AdActionListener listener);

    /**
     * <p>Callback for when a native ad has been loaded.
     */
    public interface OnUnifiedNativeAdLoadedListener {
        /**
         * Called when a native ad has been loaded.
         *
         * @param unifiedNativeAd The loaded ad.
         */
        void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd);
    }

    /**
     * Returns the headline.
     */
    public abstract String getHeadline();

    /**
     * Returns the list of images.
     */
    public abstract List<CardItem.CardItemImage> getImages();

    /**
     * Returns the body.
     */
    public abstract String getBody();

    /**
     * Returns the call to action.
     */
    public abstract String getCallToAction();

    /**
     * Returns the icon.
     */
    public abstract CardItem.CardItemImage getIcon();

    /**
     * Returns the star rating.
     */
    public abstract Double getStarRating();

    /**
     * Returns the store.
     */
    public abstract String getStore();

    /**
     * Returns the price.
     */
    public abstract String getPrice();

    /**
     * Returns the advertiser.
     */
    public abstract String getAdvertiser();

    /**
     * <p>Returns the ad choices info.
     */
    public abstract Object getAdChoicesInfo();

    /**
     * <p>Returns the media content.
     */
    public abstract MediaContent getMediaContent();

    /**
     * <p>Returns the video controller for the ad.
     */
    public abstract Object getVideoController();

    /**
     * <p>Destroys the ad.
     */
    public abstract void destroy();

    /**
     * Extra information.
     */
    public static class Extras {

    }

    /**
     * Listener to respond to UI events on a {@link NativeAd}. Set with
     * {@link NativeAd#setImageListener(AdActionListener)}.
     */
    public interface AdActionListener {
        /**
         * Called on the listener set through setImageListener when this ad is dismissed.
         */
        public void onAdDismissed();

        /**
         * Called on the same listener with the name of the clicked asset.
         */
        public void onAssetClicked(String assetName);
    }
}
