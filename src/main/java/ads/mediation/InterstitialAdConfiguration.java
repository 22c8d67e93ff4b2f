/*
 * Interstitial variant of AdConfiguration that adds no state. Its constructor passes all nine
 * arguments to the superclass in the same order, and location and requestAgent may be null.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class InterstitialAdConfiguration extends AdConfiguration {
    public InterstitialAdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle networkExtras, boolean testMode, @Nullable Location location, int childDirected, int tagForChild, @Nullable String requestAgent) {
        super(context, adUnitId, serverParameters, networkExtras, testMode, location, childDirected, tagForChild, requestAgent);
    }
}
