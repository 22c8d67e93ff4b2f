/*
 * Binder interface for reading a native ad's assets, such as headline, body, images, call to
 * action, star rating, store, price and advertiser. It also acts on the ad by recording an
 * impression, handling clicks, and tracking or untracking views. Views and media cross the
 * interface as IObjectWrapper values.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

/**
 * Interface for NativeAd.
 */
public interface NativeAdBridge extends IInterface {

    String getHeadline();

    List getImageList();

    String getBody();

    NativeAdImage getImages();

    String getCallToAction();

    double getStarRating();

    String getStore();

    String getPrice();

    AttributionInfo2 getAdChoicesInfo();

    VideoController getVideoController();

    IObjectWrapper getMediaView();

    IObjectWrapper getAdChoicesContent();

    String getAdvertiser();

    Bundle getExtras();

    boolean hasOverlay();

    boolean hasVideoContent();

    void recordImpression();

    void handleClick(IObjectWrapper iObjectWrapper);

    void trackViews(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3);

    void untrackView(IObjectWrapper iObjectWrapper);

    IObjectWrapper getAdChoicesView();

    float getMediaAspectRatio();
}
