/*
 * Deprecated tile ad model built on CardItem, with title, subtitle, description, call to action,
 * an icon and images as CardItemImage, and media content.
 */
package app.ads.nativead.model;

import app.ads.request.MediaContent;

import java.util.List;

/**
 * Represents a Tile AD
 */
@Deprecated
public abstract class LegacyTileItem extends CardItem {

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getDescription();

    public abstract CardItemImage getIcon();

    public abstract MediaContent getMediaContent();

    public abstract List<CardItemImage> getImages();

    public abstract CharSequence getCallToAction();

    /**
     * Callback that receives a loaded tile instance.
     */
    public interface LegacyTileListener {
        void onLoaded(LegacyTileItem ad);
    }
}
