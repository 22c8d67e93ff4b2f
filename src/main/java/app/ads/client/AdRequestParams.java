/*
 * Holds the targeting and request values for one ad request and answers the AdFeatureFlags queries
 * from them. The constructor sorts the incoming flag strings into two collections. Entries shaped
 * like custom:key:true or custom:key:false go into customTargeting, other custom: entries are
 * dropped, and every remaining entry is kept in flags. The boolean queries test flags for specific
 * string codes, and getRequestSource turns adOptions into ViewOptions. The other getters hand back
 * constructor arguments unchanged.
 */
package app.ads.client;

import android.location.Location;

import androidx.annotation.Nullable;

import app.ads.request.Options;
import ads.mediation.AdFeatureFlags;
import app.ads.nativead.model.ViewOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public final class AdRequestParams implements AdFeatureFlags {

    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testMode;
    public final int contentRating;
    public final AttributionInfoParcel adOptions;
    public final boolean designedForFamilies;
    public final int maxAdSize;
    public final String adUnitId;
    public final List<String> flags;
    public final Map<String, Boolean> customTargeting;

    public AdRequestParams(@Nullable Date birthday, int gender, @Nullable Set<String> keywords, @Nullable Location location, boolean testMode, int contentRating,
            AttributionInfoParcel adOptions, List<String> flagList, boolean designedForFamilies, int maxAdSize, String adUnitId) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testMode = testMode;
        this.contentRating = contentRating;
        this.adOptions = adOptions;
        this.designedForFamilies = designedForFamilies;
        this.maxAdSize = maxAdSize;
        this.adUnitId = adUnitId;
        // Both collections are created even when flagList is null, so the queries below see empty
        // collections rather than null.
        this.flags = new ArrayList<>();
        this.customTargeting = new HashMap<>();
        if (flagList != null) {
            // Each element must be non-null, since startsWith is called on it directly.
            for (String entry : flagList) {
                // "custom:<key>:<true|false>" entries become custom targeting values, everything else is a plain flag
                if (entry.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons inside the value. For example,
                    // custom:kid:true gives key kid and TRUE, custom:a:b:true gives value b:true,
                    // which matches neither branch, and custom:kid splits into only two parts.
                    String[] parts = entry.split(":", 3);
                    if (parts.length == 3) {
                        if ("true".equals(parts[2])) {
                            // A repeated key keeps the value from its last entry, because put
                            // overwrites.
                            customTargeting.put(parts[1], Boolean.TRUE);
                            continue;
                        }
                        if ("false".equals(parts[2])) {
                            customTargeting.put(parts[1], Boolean.FALSE);
                        }
                    }
                    // Any custom: entry that was not stored, such as custom:x:yes, is discarded
                    // here rather than added to flags.
                    continue;
                }
                // Plain entries are kept in order and duplicates are not removed.
                flags.add(entry);
            }
        }
    }

    @Override
    public final boolean isMuted() {
        return flags != null && flags.contains("3");
    }

    @Override
    public final boolean isClickable() {
        return flags != null && flags.contains("6");
    }

    @Override
    public final boolean isSkippable() {
        // Code 6 answers true here as well as in isClickable and hasOption1Or6.
        return flags != null && (flags.contains("2") || flags.contains("6"));
    }

    @Override
    @Deprecated
    public final boolean isTesting() {
        return testMode;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return designedForFamilies;
    }

    @Override
    public final ViewOptions getRequestSource() {
        // With no adOptions there is nothing to build, so callers must handle a null result.
        if (adOptions == null) {
            return null;
        }
        // Every version sets these three fields. Position needs version 2 or higher, and image
        // info needs version 3 or higher plus a non-null imageInfo, so a version 2 value with
        // imageInfo set still leaves it out.
        ViewOptions.Builder viewOptionsBuilder = new ViewOptions.Builder().setHasImages(adOptions.hasImages).setMaxLength(adOptions.maxLength).setUseCustomBackground(adOptions.useCustomBackground);
        if (adOptions.version >= 2) {
            viewOptionsBuilder.setPosition(adOptions.position);
        }
        if (adOptions.version >= 3 && adOptions.imageInfo != null) {
            viewOptionsBuilder.setImageInfo(new Options(adOptions.imageInfo));
        }
        return viewOptionsBuilder.build();
    }

    @Override
    public final Map<String, Boolean> getFeatureFlags() {
        // Returns the live HashMap filled by the constructor, so changes made by one caller are
        // visible to every later caller.
        return customTargeting;
    }

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    public final boolean hasOption1Or6() {
        return flags != null && (flags.contains("1") || flags.contains("6"));
    }

    @Override
    public final int getTagForChildDirectedTreatment() {
        return contentRating;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }
}
