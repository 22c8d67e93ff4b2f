/*
 * Banner view that passes 0 to AdView's constructor and exposes the video controller state of its
 * controller, or null when there is no controller.
 */
package app.ads.request;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

public final class BannerAdView extends AdView {

    public BannerAdView(Context context) {
        super(context, 0);
        // Java requires the super call to come first, so this check runs only after super(context,
        // 0) has completed.
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final VideoController getVideoController() {
        if (adViewController != null) {
            return this.adViewController.getVideoControllerState();
        }
        return null;
    }

}
