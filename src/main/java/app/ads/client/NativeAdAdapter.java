/*
 * Adapts a `MediationNativeAd` to the `NativeAdBase` interface. Most getters forward straight to
 * the wrapped ad. Images are copied into `NativeAdImageInfo` values built from their URI, scale,
 * width, height and drawable. Views crossing the wrapper boundary are unwrapped from
 * `IObjectWrapper` on the way in and wrapped on the way out, with null views mapping to null.
 * `getAdChoices` and `getMediaView` do not consult the wrapped ad and always return null.
 */
package app.ads.client;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.mediation.MediationNativeAd;
import app.ads.nativead.model.CardItem.CardItemImage;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

@KeepAnnotation
public final class NativeAdAdapter extends NativeAdBase {

    /**
     * The wrapped ad that receives every forwarded call, including `destroy`; it is assumed
     * non-null.
     */
    public final MediationNativeAd delegate;

    public NativeAdAdapter(MediationNativeAd ad) {
        delegate = ad;
    }

    @Override
    public final NativeAdImage getImage() {
        // Copies the single image's fields into a new `NativeAdImageInfo`; if the wrapped ad has
        // no image, null is returned.
        CardItemImage headlineImage = delegate.getImage();
        if (headlineImage != null) {
            return new NativeAdImageInfo(
                headlineImage.getUri(),
                headlineImage.getScale(),
                headlineImage.getWidth(),
                headlineImage.getHeight(),
                headlineImage.getDrawable()
            );
        }
        
        return null;
    }

    @Override
    public final String getHeadline() {
        return delegate.getHeadline();
    }

    @Override
    public final String getBody() {
        return delegate.getBody();
    }

    @Override
    public final String getPrice() {
        return delegate.getPrice();
    }

    @Override
    public final List getImages() {
        // If the wrapped ad returns null, null is passed on. An empty list gives a new empty list,
        // and otherwise each entry is copied in order into a new `NativeAdImageInfo`.
        List<CardItemImage> images = delegate.getImages();
        if (images != null) {
            List list = new ArrayList();
            
            for (CardItemImage image : images) {
                NativeAdImageInfo imageInfo = new NativeAdImageInfo(
                    image.getUri(),
                    image.getScale(),
                    image.getWidth(),
                    image.getHeight(),
                    image.getDrawable()
                );
                list.add(imageInfo);
            }
            
            return list;
        }
        
        return null;
    }

    @Override
    public final void destroy() {
        delegate.destroy();
    }

    @Override
    public final String getStore() {
        return delegate.getStore();
    }

    @Override
    public final String getAdvertiser() {
        return delegate.getAdvertiser();
    }

    @Override
    public final void trackViews(IObjectWrapper holder, IObjectWrapper clickable, IObjectWrapper views) {
        // The clickable and view maps are cast to `HashMap`, so the wrappers must hold `HashMap`
        // instances (or null); any other map type fails with a `ClassCastException`.
        final HashMap hashMap2 = (HashMap) ObjectWrappers.unwrap(clickable);
        final HashMap hashMap3 = (HashMap) ObjectWrappers.unwrap(views);
        // The holder is expected to wrap a `View`, which becomes the first argument of the wrapped
        // ad's `trackViews`.
        View view = (View) ObjectWrappers.unwrap(holder);
        
        delegate.trackViews(view, hashMap2, hashMap3);
    }

    @Override
    public final void untrackView(IObjectWrapper wrapper) {
        delegate.untrackView((View) ObjectWrappers.unwrap(wrapper));
    }

    @Override
    public final boolean hasVideoContent() {
        return delegate.hasVideoContent();
    }

    @Override
    public final IObjectWrapper getMainView() {
        // A null main view stays null instead of being wrapped, so callers can test for its
        // absence.
        View mainView = delegate.getMainView();
        if (mainView == null) {
            return null;
        } else {
            return ObjectWrappers.wrap(mainView);
        }
    }

    @Override
    public final IObjectWrapper getIconView() {
        // Same null handling as `getMainView`.
        View iconView = delegate.getIconView();
        if (iconView == null) {
            return null;
        } else {
            return ObjectWrappers.wrap(iconView);
        }
    }

    @Override
    public final boolean hasOverride() {
        return delegate.hasOverride();
    }

    @Override
    public final void recordImpression(IObjectWrapper container) {
        // The container is unwrapped to a `View` before the impression is recorded on the wrapped
        // ad.
        delegate.recordImpression((View) ObjectWrappers.unwrap(container));
    }

    @Override
    public final void setClickView(IObjectWrapper callView) {
        View clickView = (View) ObjectWrappers.unwrap(callView);
        delegate.setClickView(clickView);
    }

    @Override
    public final Bundle getExtras() {
        return delegate.getExtras();
    }

    @Override
    public final double getStarRating() {
        return delegate.getStarRating();
    }

    /**
     * Returns the {@link VideoController} of the wrapped ad's media content, or null if there is none.
     */
    @Override
    public final VideoController getVideoController() {
        // `getMediaContent` is called twice, once to check for null and once to read the
        // controller.
        if (delegate.getMediaContent() != null) {
            return delegate.getMediaContent().getVideoController();
        } else {
            return null;
        }
    }

    @Override
    public final AttributionInfo2 getAdChoices() {
        return null;
    }

    @Override
    public final IObjectWrapper getMediaView() {
        return null;
    }
}
