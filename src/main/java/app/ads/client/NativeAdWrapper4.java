/*
 * Adapts a mediation NativeAdData to the AdOverlayApiStub interface. Each getter forwards to one
 * accessor of the wrapped data, images are copied into SimpleNativeImage objects, and views cross
 * the boundary as IObjectWrapper, wrapped on the way out and unwrapped and cast on the way in. The
 * tracking methods hand unwrapped views to the data's trackViews, releaseView and
 * recordImpression, and destroy untracks the views.
 */
package app.ads.client;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.mediation.NativeAdData;
import app.ads.nativead.model.CardItem;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

@KeepAnnotation
public final class NativeAdWrapper4 extends AdOverlayApiStub {
    /**
     * Backing data for the getters and tracking calls; set once in the constructor.
     */
    public final NativeAdData nativeAdData;

    public NativeAdWrapper4(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    @Override
    public final NativeImage getImage() {
        CardItem.CardItemImage image = nativeAdData.getIcon();
        // With no icon the method returns null rather than an empty image.
        if (image != null) {
            return new SimpleNativeImage(image.getDrawable(),
                    image.getUri(), image.getScale(),
                    image.getWidth(), image.getHeight());
        }
        return null;
    }

    @Override
    public final String getHeadline() {
        return nativeAdData.getBody();
    }

    @Override
    public final String getBody() {
        return nativeAdData.getStore();
    }

    @Override
    public final IObjectWrapper getMediaView() {
        Object media = nativeAdData.getExtraObject();
        // Null stays null; any other object is wrapped, so callers must unwrap it to get the media
        // back.
        return media == null ? null : ObjectWrappers.wrap(media);
    }

    @Override
    public final String getPrice() {
        return nativeAdData.getCallToAction();
    }

    @Override
    public final float getAspectRatio() {
        // Always 0.0f, whatever the wrapped data holds.
        return 0.0f;
    }

    @Override
    public final List getImages() {
        List<CardItem.CardItemImage> cardItemImages = nativeAdData.getAssets();
        // A new list is built on each call; a null asset list gives an empty list, not null.
        List<NativeImage> result = new java.util.ArrayList<>();
        if (cardItemImages != null) {
            for (CardItem.CardItemImage cardItemImage : cardItemImages) {
                // Each asset keeps its drawable, URI, scale, width and height in the copy.
                result.add(new SimpleNativeImage(cardItemImage.getDrawable(),
                        cardItemImage.getUri(),
                        cardItemImage.getScale(),
                        cardItemImage.getWidth(),
                        cardItemImage.getHeight()));
            }
        }
        return result;
    }

    @Override
    public final void destroy() {
        nativeAdData.untrackView();
    }

    @Override
    public final String getStore() {
        return nativeAdData.getTitle();
    }

    @Override
    public final String getAttribution() {
        return nativeAdData.getAdvertiser();
    }

    @Override
    public final String getAdvertiser() {
        return nativeAdData.getPrice();
    }

    @Override
    public final void trackViews(IObjectWrapper mediaView,
                                 IObjectWrapper adChoicesView,
                                 IObjectWrapper clickableViews) {
        // The second and third wrappers must hold HashMaps; anything else fails here with
        // ClassCastException before trackViews is reached.
        @SuppressWarnings("unchecked")
        HashMap<String, View> map1 = (HashMap<String, View>) ObjectWrappers.unwrap(adChoicesView);

        @SuppressWarnings("unchecked")
        HashMap<String, View> map2 = (HashMap<String, View>) ObjectWrappers.unwrap(clickableViews);

        // The first wrapper is unwrapped and cast to View for the data's trackViews call.
        nativeAdData.trackViews(
                (View) ObjectWrappers.unwrap(mediaView),
                map1, map2);
    }

    @Override
    public final void untrackView(IObjectWrapper view) {
        nativeAdData.releaseView((View) ObjectWrappers.unwrap(view));
    }

    @Override
    public final boolean hasVideoContent() {
        return nativeAdData.isOverrideClick();
    }

    @Override
    public final AdChoicesInfo getAdChoices() {
        // No AdChoices info is offered; callers always get null.
        return null;
    }

    @Override
    public final IObjectWrapper getMainView() {
        View adChoicesView = nativeAdData.getAdChoicesView();
        return adChoicesView == null ? null : ObjectWrappers.wrap(adChoicesView);
    }

    @Override
    public final IObjectWrapper getIconView() {
        View mediaView = nativeAdData.getMediaView();
        return mediaView == null ? null : ObjectWrappers.wrap(mediaView);
    }

    @Override
    public final boolean hasOverride() {
        return nativeAdData.isOverrideImpression();
    }

    @Override
    public final void recordImpression(IObjectWrapper wrapper) {
        nativeAdData.recordImpression((View) ObjectWrappers.unwrap(wrapper));
    }

    @Override
    public final Bundle getExtras() {
        return nativeAdData.getExtras();
    }

    @Override
    public final double getStarRating() {
        // The boxed rating is read twice; a null rating is returned as -1.0, while a rating of 4.5
        // returns 4.5.
        return nativeAdData.getStarRating() != null ? nativeAdData.getStarRating() : -1.0;
    }

    @Override
    public final AdVideoController getVideoController() {
        // Null media content gives a null controller; otherwise the media content is fetched a
        // second time to get it.
        if (nativeAdData.getMediaContent() != null) {
            return nativeAdData.getMediaContent().getVideoController();
        }
        return null;
    }
}
