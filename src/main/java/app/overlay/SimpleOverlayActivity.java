/*
 * Overlay variant that only adds a constructor passing the Activity to BaseOverlayActivity.
 */
package app.overlay;

import app.ads.sdk.core.client.common.Keep;

import android.app.Activity;

@Keep
public final class SimpleOverlayActivity extends BaseOverlayActivity {
    public SimpleOverlayActivity(Activity activity) {
        super(activity);
    }
}
