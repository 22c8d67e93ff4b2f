package app.ads.client;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Mutable request settings. The static getters read the fields directly and return the live
 * collections, not copies.
 */
public final class AdRequestBuilder {

    /** key words for this request. */
    public final HashSet<String> keywords = new HashSet<>();

    public final Bundle customTargeting = new Bundle();

    /**
     * One nested Bundle per network class, keyed by the class's full name; see putNetworkExtras.
     */
    public final Bundle networkExtras = new Bundle();

    /**
     * A set, so a repeated exclusion is stored once.
     */
    public final HashSet<String> categoryExclusions = new HashSet<>();

    /**
     * Keyed by class, with values of unspecified type.
     */
    public final HashMap<Class<?>, ?> extras = new HashMap<>();

    public String contentUrl;

    public String requestAgent;

    public Location location;

    /**
     * -1 means no orientation has been set.
     */
    public int orientation = -1;

    /**
     * Whether this ad is tagged for child-directed treatment or not. -1 means not tagged.
     */
    public int tagForChildDirected = -1;

    /** User's gender. */
    public int gender = -1;

    /** User's birthday. */
    public Date birthday;

    /** Whether this ad is designed for children. */
    public boolean designedForChildren = false;

    public String mediationTag;

    public boolean testDevice;

    public String appVersion;

    /** User defined IDs of test devices. */
    public final HashSet<String> testDeviceIds = new HashSet<>();

    public static Date getBirthday(AdRequestBuilder builder) {
        return builder.birthday;
    }

    public static String getContentUrl(AdRequestBuilder builder) {
        return builder.contentUrl;
    }

    public static int getGender(AdRequestBuilder builder) {
        return builder.gender;
    }

    public static Location getLocation(AdRequestBuilder builder) {
        return builder.location;
    }

    public static HashSet getKeywords(AdRequestBuilder builder) {
        return builder.keywords;
    }

    public static boolean isDesignedForChildren(AdRequestBuilder builder) {
        return builder.designedForChildren;
    }

    public static Bundle getNetworkExtras(AdRequestBuilder builder) {
        return builder.networkExtras;
    }

    public static String getRequestAgent(AdRequestBuilder builder) {
        return builder.requestAgent;
    }

    public static HashMap getExtras(AdRequestBuilder builder) {
        return builder.extras;
    }

    public static String getMediationTag(AdRequestBuilder builder) {
        return builder.mediationTag;
    }

    public static boolean isTestDevice(AdRequestBuilder builder) {
        return builder.testDevice;
    }

    public static HashSet getTestDeviceIds(AdRequestBuilder builder) {
        return builder.testDeviceIds;
    }

    public static int getTagForChildDirected(AdRequestBuilder builder) {
        return builder.tagForChildDirected;
    }

    public static Bundle getCustomTargeting(AdRequestBuilder builder) {
        return builder.customTargeting;
    }

    public static HashSet getCategoryExclusions(AdRequestBuilder builder) {
        return builder.categoryExclusions;
    }

    public static String getAppVersion(AdRequestBuilder builder) {
        return builder.appVersion;
    }

    public static int getOrientation(AdRequestBuilder builder) {
        return builder.orientation;
    }

    /**
     * Sets the URL of the content containing the ad.
     */
    public final void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Stores the bundle under the name of the given class.
     *
     * @param networkClass the class whose name is used as the key
     * @param bundle the {@link Bundle} of extras
     */
    public final void putNetworkExtras(Class<?> networkClass, Bundle bundle) {
        // A second call for the same class replaces the earlier bundle. A null class throws
        // NullPointerException from getName.
        networkExtras.putBundle(networkClass.getName(), bundle);
    }

    /**
     * Sets the user's {@link java.util.Date} of birth.
     *
     * @param birthday {@code java.util.Date} date
     */
    @Deprecated
    public final void setBirthday(Date birthday) {
        // Passing null clears the stored birthday.
        this.birthday = birthday;
    }

    /**
     * Adds a keyword for targeting purposes.
     */
    public final void addKeyword(String keyword) {
        // A keyword added twice is stored once.
        keywords.add(keyword);
    }

    /**
     * Adds a test device ID.
     */
    public final void addTestDeviceId(String deviceId) {
        // An id added twice is stored once.
        testDeviceIds.add(deviceId);
    }

    /**
     * Removes a test device ID. See {@link #addTestDeviceId(String)}.
     */
    public final void removeTestDeviceId(String deviceId) {
        // Removing an id that was never added does nothing.
        testDeviceIds.remove(deviceId);
    }

    /**
     * Sets the mediation tag.
     */
    public final void setMediationTag(String mediationTag) {
        this.mediationTag = mediationTag;
    }

    /**
     * Sets the user's gender.
     *
     * @param gender The user's gender
     */
    @Deprecated
    public final void setGender(int gender) {
        // Stored without a range check; -1 is the value for unset.
        this.gender = gender;
    }

    /**
     * Stores 1 when tagged for child-directed treatment, 0 otherwise.
     *
     * @param tagForChildDirected Whether the ad should be treated as child-directed
     */
    public final void tagForChildDirected(boolean tagForChildDirected) {
        int tag;

        // Maps true to 1 and false to 0, so after any call the field is no longer -1.
        if (tagForChildDirected) {
            tag = 1;
        } else {
            tag = 0;
        }

        this.tagForChildDirected = tag;
    }

    /**
     * Marks this request as coming from a test device.
     */
    @Deprecated
    public final void setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
    }
}
