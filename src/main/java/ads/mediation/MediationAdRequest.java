/*
 * Read-only view of request targeting: keywords, gender, location and family designation, plus a
 * deprecated birthday, child-directed tag and test flag.
 */
package ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
    @Deprecated
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    @Deprecated
    int getTagForChildDirectedTreatment();

    @Deprecated
    boolean isTesting();

    boolean isDesignedForFamilies();
}
