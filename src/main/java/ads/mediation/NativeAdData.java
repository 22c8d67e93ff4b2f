/*
 * Mutable carrier for a native ad's assets and rendering state: text fields, an icon and an image
 * list, a rating, price, store, media content, optional views and an arbitrary extra object.
 * Fields are public, and most also have a getter and setter pair, so values can be set either way.
 * A few fields (hasVideo, adChoicesView, mediaView) have getters but no setters and must be
 * assigned directly. The impression, click and untrack hooks are empty in this class.
 */
package ads.mediation;

import renbezo.sdk.ads.api.core.AdMediaContent;
import app.ads.nativead.model.CardItem.CardItemImage;
import app.ads.client.KeepAnnotation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

@KeepAnnotation
public class NativeAdData {
    public String advertiser;
    public String body;
    public String callToAction;
    /**
     * This is the only field initialized at declaration, so getExtras returns an empty Bundle
     * rather than null unless the field is reassigned.
     */
    public Bundle extras = new Bundle();
    public CardItemImage icon;
    public List<CardItemImage> assets;
    /**
     * Both override flags default to false; this class only stores and returns them and never acts
     * on them itself.
     */
    public boolean overrideClick;
    public boolean overrideImpression;
    public String price;
    /**
     * This is a boxed Double rather than a primitive, so an absent rating is null and
     * getStarRating can return null.
     */
    public Double starRating;
    public String store;
    public String title;
    /**
     * hasVideo has no setter; assign the field directly, and hasVideo() then reports that value.
     */
    public boolean hasVideo;
    public AdMediaContent mediaContent;
    /**
     * Untyped slot returned as-is by getExtraObject; callers must cast it back to whatever type
     * they stored.
     */
    public Object extraObject;
    /**
     * adChoicesView and mediaView have getters but no setters, so they stay null until assigned
     * directly.
     */
    public View adChoicesView;
    public View mediaView;

    public NativeAdData() {
    }

    public void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        throw null;
    }

    /**
     * recordImpression, handleClick and untrackView have empty bodies here, so calling them on a
     * plain NativeAdData changes nothing.
     */
    public void recordImpression(View view) {
    }

    public void handleClick(View view) {
    }

    public void untrackView() {
    }

    /**
     * Unlike most accessors here, getAdChoicesView and hasVideo are not final and can be
     * overridden by a subclass.
     */
    public View getAdChoicesView() {
        return adChoicesView;
    }

    public final String getAdvertiser() {
        return advertiser;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final String getStore() {
        return store;
    }

    public final String getBody() {
        return body;
    }

    public final Bundle getExtras() {
        return extras;
    }

    public final CardItemImage getIcon() {
        return icon;
    }

    public final List<CardItemImage> getAssets() {
        return assets;
    }

    public final boolean isOverrideClick() {
        return overrideClick;
    }

    public final boolean isOverrideImpression() {
        return overrideImpression;
    }

    public final String getTitle() {
        return title;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final AdMediaContent getMediaContent() {
        return mediaContent;
    }

    public final String getPrice() {
        return price;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public final void setAdvertiser(String str) {
        this.advertiser = str;
    }

    public final void setCallToAction(String str) {
        this.callToAction = str;
    }

    public final void setOverrideImpression(boolean z) {
        this.overrideImpression = z;
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setStore(String str) {
        this.store = str;
    }

    public final void setIcon(CardItemImage icon) {
        this.icon = icon;
    }

    public final void setAssets(List<CardItemImage> list) {
        this.assets = list;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setOverrideClick(boolean z) {
        this.overrideClick = z;
    }

    public final void setStarRating(Double d) {
        this.starRating = d;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setMediaContent(AdMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final View getMediaView() {
        return mediaView;
    }

    public final Object getExtraObject() {
        return extraObject;
    }

    public final void setExtraObject(Object obj) {
        this.extraObject = obj;
    }
}
