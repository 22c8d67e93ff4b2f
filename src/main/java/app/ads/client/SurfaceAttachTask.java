/*
 * Runnable that, when run, gives the captured Surface to the renderer that
 * EventDispatcher2.getRenderer returns for the dispatcher.
 */
package app.ads.client;

import android.view.Surface;

public final class SurfaceAttachTask implements Runnable {
    public final EventDispatcher2 owner;
    public final Surface surface;

    public SurfaceAttachTask(EventDispatcher2 eventDispatcher2, Surface surface) {
        this.owner = eventDispatcher2;
        this.surface = surface;
    }

    @Override
    public final void run() {
        EventDispatcher2.getRenderer(this.owner).setSurface(this.surface);
    }
}
