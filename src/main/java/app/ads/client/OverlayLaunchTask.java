/*
 * When run, makes sure the app container is initialized and then asks DataStore to launch the
 * overlay described by the held AdOverlayInfoParcel. It passes a value taken from the held
 * activity object and the flag true.
 */
package app.ads.client;

import app.config.AppContainer;
import app.overlay.DataStore;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzapm;

public final class OverlayLaunchTask implements Runnable{

    public final zzapm activity;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayLaunchTask(zzapm activity, AdOverlayInfoParcel overlayInfo) {
        this.activity = activity;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public void run() {
        AppContainer.ensureInitialized();
        DataStore.launchOverlay(zzapm.OooO0O0(activity), overlayInfo, true);
    }
}
