/*
 * Drives a full-screen ad overlay from the host Activity's lifecycle callbacks, using the
 * AdOverlayInfoParcel passed to the constructor. onCreate finishes the activity if the parcel is
 * missing, if restored state says the overlay was already resumed, or if OverlayValidator rejects
 * it. The click and overlay-opened events are reported only on a fresh launch. hasResumed allows
 * the overlay to be shown once: it is saved with instance state, and a second onResume finishes
 * the activity. Pause, stop and destroy each call notifyOverlayDismissed when the activity is
 * finishing, and the closed flag limits that report to one call.
 */
package app.overlay;

import app.config.AppContainer;
import app.ads.sdk.core.client.common.AdClickListener;
import app.ads.client.AdOverlayStub;
import app.ads.sdk.core.client.common.Keep;
import app.dynamic.wrapper.IObjectWrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

@Keep
public final class AdOverlayActivity extends AdOverlayStub {

    public Activity activity;
    public boolean closed = false;
    public boolean hasResumed = false;
    public AdOverlayInfoParcel adOverlayInfo;

    public AdOverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.adOverlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null bundle means a fresh launch rather than a re-creation. A missing key reads as
        // false, so only state saved after the first resume blocks the overlay.
        boolean resumedBefore = bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        if (this.adOverlayInfo == null) {
            this.activity.finish();
        } else if (resumedBefore) {
            // An overlay restored after it was already shown is not shown again.
            this.activity.finish();
        } else {
            if (bundle == null) {
                AdClickListener clickListener = this.adOverlayInfo.OooO0OO;
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
                // The opened event fires unless the launching intent sets
                // shouldCallOnOverlayOpened to false. A null intent skips the event.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                    AdOverlayListener overlayListener = this.adOverlayInfo.OooO0Oo_2;
                    if (overlayListener != null) {
                        overlayListener.onOverlayOpened();
                    }
                }
            }
            AppContainer.getNetworkHelper();
            // Validation also runs on re-created launches, and it comes after the fresh-launch
            // callbacks, so a rejected overlay may already have reported its click and open.
            if (!OverlayValidator.isValid(this.activity, this.adOverlayInfo.OooO0O0, this.adOverlayInfo.OooOO0)) {
                this.activity.finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void onResume() {
        // Coming back to an overlay that was already resumed, such as after the user switched
        // away, finishes it instead of showing it again.
        if (this.hasResumed) {
            this.activity.finish();
            return;
        }
        this.hasResumed = true;
        AdOverlayListener overlayListener = this.adOverlayInfo.OooO0Oo_2;
        if (overlayListener != null) {
            overlayListener.onResume();
        }
    }

    @Override
    public final void onPause() {
        AdOverlayListener overlayListener = this.adOverlayInfo.OooO0Oo_2;
        if (overlayListener != null) {
            overlayListener.onPause();
        }
        // A pause during finishing reports the dismissal here first, so the later onStop and
        // onDestroy calls find closed already set.
        if (this.activity.isFinishing()) {
            notifyOverlayDismissed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void onStop() {
        if (this.activity.isFinishing()) {
            notifyOverlayDismissed();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.activity.isFinishing()) {
            notifyOverlayDismissed();
        }
    }

    // Reports the dismissal only once, however many lifecycle callbacks lead here.
    public final synchronized void notifyOverlayDismissed() {
        if (!this.closed) {
            AdOverlayListener overlayListener = this.adOverlayInfo == null ? null : this.adOverlayInfo.OooO0Oo_2;
            if (overlayListener != null) {
                overlayListener.onOverlayDismissed();
            }
            this.closed = true;
        }
    }

    @Override
    public final void setOverlayType(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void showOverlay() {
    }

    @Override
    public final void closeOverlay() {
    }

    @Override
    public final boolean isShowing() {
        return false;
    }
}
