/*
 * Extends AdConfiguration with a MediationAdapter reference. The constructor forwards its first
 * nine arguments unchanged to the superclass and keeps the adapter, which may be null.
 */
package ads.mediation;

import app.ads.sdk.core.api.MediationAdapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdapterAdConfiguration extends AdConfiguration {
    public final MediationAdapter adapter;

    /**
     * Unlike the base constructor, requestAgent is not marked nullable here, so the class-wide
     * non-null default applies to it.
     */
    public AdapterAdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle networkExtras, boolean testMode, @Nullable Location location, int childDirected, int tagForChild, String requestAgent, @Nullable MediationAdapter adapter) {
        super(context, adUnitId, serverParameters, networkExtras, testMode, location, childDirected, tagForChild, requestAgent);
        this.adapter = adapter;
    }
}
