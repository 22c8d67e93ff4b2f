/*
 * Deprecated card ad model built on CardItem: subclasses supply text fields, an icon and images as
 * CardItemImage, store, rating and media content, and LegacyCardListener receives a loaded
 * instance.
 */
package app.ads.nativead.model;

import app.ads.request.MediaContent;

import java.util.List;

/**
 * Represents a Card AD
 */
@Deprecated
public abstract class LegacyCardItem extends CardItem {

    public interface LegacyCardListener {
        void onLoaded(LegacyCardItem ad);
    }

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public abstract CardItemImage getIcon();

    public abstract List<CardItemImage> getImages();

    public abstract CharSequence getStore();

    /**
     * Boxed, so a null rating is possible.
     */
    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent() ;
}
