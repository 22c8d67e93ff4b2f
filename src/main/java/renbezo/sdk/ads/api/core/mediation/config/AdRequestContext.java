/*
 * Immutable grouping of what a mediation request carries: an Android Context, the request bundle,
 * extra Bundle values and optional request options. All four are public final fields set once in
 * the constructor.
 */
package renbezo.sdk.ads.api.core.mediation.config;

import renbezo.sdk.ads.api.core.AdRequestOptions;
import ads.mediation.AdRequestBundle;

import android.content.Context;
import android.os.Bundle;

import javax.annotation.Nullable;

public class AdRequestContext {
    public final Context context;
    public final AdRequestBundle adRequestBundle;
    public final Bundle extras;
    /**
     * Only this field is marked nullable; the constructor assigns every argument as passed, with
     * no checks or copies.
     */
    @Nullable
    public final AdRequestOptions mediationExtra;

    public AdRequestContext(Context context, AdRequestBundle requestBundle, Bundle extras, @Nullable AdRequestOptions mediationExtra) {
        this.context = context;
        this.adRequestBundle = requestBundle;
        this.extras = extras;
        this.mediationExtra = mediationExtra;
    }

    public Context getContext() {
        return context;
    }
}
