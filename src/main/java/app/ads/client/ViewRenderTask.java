/*
 * Runnable that passes the captured View to the tracker's trackView on whichever thread runs it.
 */
package app.ads.client;

import android.view.View;

public final class ViewRenderTask implements Runnable {
    public final ViewTracker tracker;
    public final View view;

    public ViewRenderTask(ViewTracker viewTracker, View view) {
        this.tracker = viewTracker;
        this.view = view;
    }

    @Override
    public final void run() {
        this.tracker.trackView(this.view);
    }
}
