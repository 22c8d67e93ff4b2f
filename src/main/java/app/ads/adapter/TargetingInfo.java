/*
 * Holds deprecated targeting data (birthday, gender, keywords, child-directed flag and location)
 * in final fields set once by the constructor.
 */
package app.ads.adapter;

import app.ads.Gender;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class TargetingInfo {
    public final Date birthday;
    public final Gender gender;
    public final Set<String> keywords;
    public final boolean childDirected;
    public final Location location;

    public TargetingInfo(Date birthday, Gender gender, Set<String> keywords, boolean childDirected, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        // The set reference is stored as given, so later changes the caller makes to that set show
        // through this field.
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.location = location;
    }
}
