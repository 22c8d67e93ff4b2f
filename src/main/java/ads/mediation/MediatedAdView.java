/*
 * Mutable description of a mediated ad's views and its click and impression handling. Public
 * fields hold the AdChoices view, media view, ad handle, video flag, the two override flags and an
 * extras Bundle, with getters and setters over them. The view-tracking, impression and click
 * methods have empty bodies, so they do nothing unless a subclass overrides them.
 */
package ads.mediation;

import app.ads.sdk.core.api.AdHandle;
import app.ads.sdk.core.client.common.Keep;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

@Keep
@Deprecated
public class MediatedAdView {
    public View adChoicesView;
    public AdHandle adHandle;
    public boolean hasVideo;
    public View mediaView;
    public boolean overrideClick;
    public boolean overrideImpression;
    /**
     * Created with each instance, so getExtras returns a non-null Bundle unless the public field
     * is reassigned.
     */
    public Bundle extras = new Bundle();

    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
    }

    public void untrackView(View view) {
    }

    public void recordImpression(View containerView) {
    }

    public void untrackViews() {
    }

    @Deprecated
    public void handleClick(View view) {
    }

    public final void setOverrideImpression(boolean override) {
        this.overrideImpression = override;
    }

    public View getAdChoicesView() {
        return this.adChoicesView;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final boolean isOverrideImpression() {
        return this.overrideImpression;
    }

    public final boolean isOverrideClick() {
        return this.overrideClick;
    }

    public final AdHandle getAdHandle() {
        return this.adHandle;
    }

    public boolean hasVideo() {
        return this.hasVideo;
    }

    public final View getMediaView() {
        return this.mediaView;
    }

    public final void setOverrideClick(boolean override) {
        this.overrideClick = override;
    }

    public final void setAdHandle(AdHandle handle) {
        this.adHandle = handle;
    }
}
