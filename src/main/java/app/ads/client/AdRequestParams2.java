/*
 * Holds the settings of one ad request, copied field by field from an AdRequestBuilder when it is
 * constructed and then exposed through getters. The set and map fields are wrapped as read-only
 * views, so callers of the getters cannot change them, while the bundles are stored as given. Only
 * mediationInfo is non-final and may be assigned after construction. Most getters return the
 * stored values directly; the exceptions are test device ids, which come back as a fresh list,
 * network extras, which can be looked up per class, and the test-device check, which hashes this
 * device's id and looks it up.
 */
package app.ads.client;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.view.LegacyAdHolder;

@Keep
public final class AdRequestParams2 {
    public final Date birthday;
    public final String contentUrl;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testing;
    public final Bundle extras;
    public final Map<Class<?>, ?> networkExtras;
    public final String publisherId;
    public final String requestAgent;
    public final int rating;
    public final Set<String> testDeviceIds;
    public final Bundle customTargeting;
    public final Set<String> categories;
    public final boolean nonPersonalized;
    public final int ageGroup;
    public final String appVersion;
    /**
     * Not final and not set by either constructor, so it stays null until assigned directly;
     * getMediationInfo returns whatever was last stored.
     */
    public LegacyAdHolder mediationInfo;

    /**
     * Builds the snapshot with no mediation info by passing null to the two-argument constructor.
     */
    public AdRequestParams2(AdRequestBuilder builder) {
        this(builder, null);
    }

    /**
     * Reads every value through AdRequestBuilder's static accessors. The sets and the map are
     * wrapped with Collections.unmodifiableSet and unmodifiableMap, which give read-only views
     * over whatever collections those accessors return rather than copies of them.
     */
    public AdRequestParams2(AdRequestBuilder builder, LegacyAdHolder mediationInfo) {
        this.birthday = AdRequestBuilder.getBirthday(builder);
        this.contentUrl = AdRequestBuilder.getContentUrl(builder);
        this.gender = AdRequestBuilder.getGender(builder);
        this.keywords = Collections.unmodifiableSet(AdRequestBuilder.getKeywords(builder));
        this.location = AdRequestBuilder.getLocation(builder);
        this.testing = AdRequestBuilder.isDesignedForChildren(builder);
        this.extras = AdRequestBuilder.getNetworkExtras(builder);
        this.networkExtras = Collections.unmodifiableMap(AdRequestBuilder.getExtras(builder));
        this.publisherId = AdRequestBuilder.getMediationTag(builder);
        this.requestAgent = AdRequestBuilder.getRequestAgent(builder);
        this.rating = AdRequestBuilder.getTagForChildDirected(builder);
        this.testDeviceIds = Collections.unmodifiableSet(AdRequestBuilder.getTestDeviceIds(builder));
        this.customTargeting = AdRequestBuilder.getCustomTargeting(builder);
        this.categories = Collections.unmodifiableSet(AdRequestBuilder.getCategoryExclusions(builder));
        this.nonPersonalized = AdRequestBuilder.isTestDevice(builder);
        this.ageGroup = AdRequestBuilder.getOrientation(builder);
        this.appVersion = AdRequestBuilder.getAppVersion(builder);
    }

    /**
     * Looks up the nested bundle stored in the extras bundle under the class's fully qualified
     * name, so a class app.x.Foo maps to the key "app.x.Foo"; Bundle.getBundle yields null when no
     * bundle is stored under that key.
     */
    public final Bundle getNetworkExtras(Class<?> extras) {
        return this.extras.getBundle(extras.getName());
    }

    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    public final Set<String> getKeywords() {
        return this.keywords;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final boolean isTesting() {
        return this.testing;
    }

    @Nullable
    public final String getPublisherId() {
        return this.publisherId;
    }

    /**
     * Builds a new ArrayList from the set on each call, so the caller may change it freely;
     * element order follows the set's iteration order.
     */
    public final List<String> getTestDeviceIds() {
        return new ArrayList<>(this.testDeviceIds);
    }

    public final String getRequestAgent() {
        return this.requestAgent;
    }

    @Deprecated
    public final boolean isNonPersonalized() {
        return this.nonPersonalized;
    }

    /**
     * True when this device's id, hashed by AdUtils.getDeviceIdHash from the given context, is one
     * of the stored test device ids, so ids only match if they are stored in that hashed form.
     */
    public final boolean isTestDevice(Context context) {
        Set<String> set = this.testDeviceIds;
        SdkConfig.getSettings();
        return set.contains(AdUtils.getDeviceIdHash(context));
    }

    public final Bundle getCustomTargeting() {
        return this.customTargeting;
    }

    public final LegacyAdHolder getMediationInfo() {
        return this.mediationInfo;
    }

    /**
     * Returns the read-only map built in the constructor; any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public final Map<Class<?>, ?> getNetworkExtrasMap() {
        return this.networkExtras;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final Set<String> getCategories() {
        return this.categories;
    }

    public final int getRating() {
        return this.rating;
    }

    public final int getAgeGroup() {
        return this.ageGroup;
    }
}
