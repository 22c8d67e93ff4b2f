/*
 * Holds the settings for one ad request in public final fields, and the constructor copies each
 * argument into its field. The interstitial, native and adapter configuration subclasses pass
 * their arguments straight through to this constructor. Only location and requestAgent may be
 * null, because the class-level annotation makes every other parameter non-null.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdConfiguration {
    public final String adUnitId;
    public final Context context;
    public final int childDirected;
    public final Location location;
    public final Bundle networkExtras;
    public final Bundle serverParameters;
    public final String requestAgent;
    public final int tagForChild;
    public final boolean testMode;

    /**
     * The arguments are not in field order: serverParameters comes before networkExtras, and
     * testMode comes before location. Callers must follow this signature, not the field list.
     */
    public AdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle networkExtras, boolean testMode, @Nullable Location location, int childDirected, int tagForChild, @Nullable String requestAgent) {
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.context = context;
        this.testMode = testMode;
        this.location = location;
        this.childDirected = childDirected;
        this.tagForChild = tagForChild;
        this.requestAgent = requestAgent;
    }

    public Context getContext() {
        return this.context;
    }
}
