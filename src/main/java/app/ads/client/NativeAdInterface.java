package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

import java.util.List;

/**
 * Binder interface of a native ad.
 */
public interface NativeAdInterface extends IInterface {

    /**
     * Returns the headline.
     */
    String getHeadline();

    /**
     * Returns the body.
     */
    String getBody();

    /**
     * Returns the list of images.
     */
    List getImages();

    /**
     * Returns the call to action.
     */
    String getCallToAction();

    /**
     * Returns the advertiser.
     */
    String getAdvertiser();

    /**
     * Returns the store.
     */
    String getStore();

    /**
     * Returns the image.
     */
    NativeAdImage getImage();

    /**
     * Returns the price.
     */
    String getPrice();

    /**
     * Returns the icon.
     */
    AttributionInfo2 getIcon();

    /**
     * Returns the star rating.
     */
    double getStarRating();

    /**
     * Returns the video controller.
     */
    VideoController getVideoController();

    /**
     * Returns the media view.
     */
    IObjectWrapper getMediaView();

    /**
     * Returns the AdChoices icon.
     */
    IObjectWrapper getAdChoicesIcon();

    /**
     * Returns the extras bundle.
     */
    Bundle getExtras();

    /**
     * Destroys the ad.
     */
    void destroy();

    /**
     * Records an impression.
     */
    void reportImpression(Bundle params);

    /**
     * Records a click.
     */
    boolean performClick(Bundle bundle);

    /**
     * Records a touch event.
     */
    void reportTouch(Bundle params);
}
