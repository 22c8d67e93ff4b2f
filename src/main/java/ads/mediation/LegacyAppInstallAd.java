package ads.mediation;

import app.ads.nativead.model.CardItem.CardItemImage;

import java.util.List;

/**
 * Deprecated install-ad holder that also carries store, price and star rating.
 */
@Deprecated
public class LegacyAppInstallAd extends NativeMapperBase {
    public String headline;
    public String callToAction;
    public CardItemImage icon;
    public String body;
    public List<CardItemImage> images;
    public String store;
    public String price;
    /**
     * Primitive double, so an unset rating reads as 0.0 rather than null. A missing rating cannot
     * be told apart from a zero rating.
     */
    public double starRating;

    /**
     * Returns the headline.
     *
     * @return the headline.
     */
    public final String getHeadline() {
        return this.headline;
    }

    /**
     * Returns the body.
     *
     * @return the body.
     */
    public final String getBody() {
        return this.body;
    }

    /**
     * Returns the call to action.
     *
     * @return the call to action.
     */
    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Returns the icon.
     *
     * @return the icon.
     */
    public final CardItemImage getIcon() {
        return this.icon;
    }

    public final void setHeadline(String str) {
        this.headline = str;
    }

    /**
     * Returns the price.
     *
     * @return the price.
     */
    public final String getPrice() {
        return this.price;
    }

    /**
     * Returns the images.
     *
     * @return the images.
     */
    public final List<CardItemImage> getImages() {
        return this.images;
    }

    /**
     * Returns the star rating.
     *
     * @return the star rating.
     */
    public final double getStarRating() {
        return this.starRating;
    }

    /**
     * Returns the store.
     *
     * @return the store
     */
    public final String getStore() {
        return this.store;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setCallToAction(String str) {
        this.callToAction = str;
    }

    public final void setIcon(CardItemImage icon) {
        this.icon = icon;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    /**
     * The list reference is stored as given and not copied. Null is accepted.
     */
    public final void setImages(List<CardItemImage> list) {
        this.images = list;
    }

    /**
     * There is no range check, so any double, including NaN, is stored as is.
     */
    public final void setStarRating(double d) {
        this.starRating = d;
    }

    public final void setStore(String str) {
        this.store = str;
    }
}
