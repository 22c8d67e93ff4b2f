/*
 * Overlay used when the parcel is null or has no valid overlay type. Its onCreate logs this, sets
 * overlayType to 3 and immediately finishes the host Activity.
 */
package app.overlay;

import app.ads.client.AdLog;
import app.ads.sdk.core.client.common.Keep;

import android.app.Activity;
import android.os.Bundle;

@Keep
public final class InvalidOverlayActivity extends BaseOverlayActivity {
    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdLog.verbose("AdOverlayParcel is null or does not contain valid overlay type.");
        this.overlayType = 3;
        this.activity.finish();
    }
}
