/*
 * Binder interface for a native ad: text and rating getters, image accessors, views passed as
 * IObjectWrapper, and calls to track, untrack, click and record impressions on views, plus
 * destroy.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;

public interface AdOverlayApi extends IInterface {
    boolean hasOverride();
    boolean hasVideoContent();
    Bundle getExtras();
    String getAdvertiser();
    String getBody();
    String getHeadline();
    String getPrice();
    String getStore();
    double getStarRating();
    IObjectWrapper getMediaView();
    AdChoicesInfo getAdChoices();
    NativeImage getImage();
    List getImages();
    IObjectWrapper getMainView();
    /**
     * NativeAdWrapper4 unwraps the first wrapper as a View and the second and third as HashMaps of
     * String to View, so callers must pass them in that order.
     */
    void trackViews(IObjectWrapper p0, IObjectWrapper p1,
                    IObjectWrapper p2);
    void recordImpression(IObjectWrapper p0);
    void untrackView(IObjectWrapper p0);
    void setClickView(IObjectWrapper p0);
    IObjectWrapper getIconView();
    void destroy();
    AdVideoController getVideoController();
}
