package app.ads.client;

import android.view.MotionEvent;

/**
 * Loads the video media view of the owner's presenter when notified.
 */
public final class VideoViewListener implements TouchListener {
    /**
     * The owner.
     */
    public final AdAssetInfo owner;

    /**
     * Creates the listener.
     *
     * @param c The owner.
     */
    public VideoViewListener(AdAssetInfo c) {
        this.owner = c;
    }

    /**
     * Touches are ignored; only cancellation loads the video view.
     */
    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final void onCancel() {
        // The media view is loaded by this fixed name.
        AdAssetInfo.getPresenter(this.owner).loadMediaView("_videoMediaView");
    }
}
