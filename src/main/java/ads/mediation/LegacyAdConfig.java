/*
 * Mutable holder for the text and image assets of a native ad, marked deprecated and extending
 * NativeMapperBase. Each asset is a public field with a final getter and setter that read or write
 * it directly, with no validation. Writing the field and calling the setter have the same effect.
 * Any asset that is never set stays null.
 */
package ads.mediation;

import app.ads.nativead.model.CardItem.CardItemImage;

import java.util.List;

@Deprecated
public class LegacyAdConfig extends NativeMapperBase {
    /**
     * These fields are public as well as wrapped by accessors, so code may bypass the setters
     * entirely.
     */
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public CardItemImage icon;
    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through getAssets.
     */
    public List<CardItemImage> assets;

    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final void setCallToAction(String str) {
        this.callToAction = str;
    }

    public final CardItemImage getIcon() {
        return this.icon;
    }

    public final List<CardItemImage> getAssets() {
        return this.assets;
    }

    public final void setAdvertiser(String str) {
        this.advertiser = str;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setAssets(List<CardItemImage> list) {
        this.assets = list;
    }

    public final void setHeadline(String str) {
        this.headline = str;
    }

    public final void setIcon(CardItemImage icon) {
        this.icon = icon;
    }
}
