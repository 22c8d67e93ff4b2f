/*
 * An overlay listener that passes each lifecycle event on to an AppLifecycleDispatcher. For start
 * and stop only, it also fires an event on a ListenerBroadcaster2.
 */
package app.ads.client;

import app.overlay.AdOverlayListener;

public final class LifecycleForwarder implements AdOverlayListener {
    public final AppLifecycleDispatcher primaryListener;
    public final ListenerBroadcaster2 secondaryListener;

    public LifecycleForwarder(AppLifecycleDispatcher primary, ListenerBroadcaster2 secondary) {
        primaryListener = primary;
        secondaryListener = secondary;
    }

    @Override
    public final void onStart() {
        primaryListener.onStart();
        // Start triggers the broadcaster's second event and stop triggers its first. The primary
        // listener is always called before the broadcaster.
        secondaryListener.dispatchSecondEvent();
    }

    @Override
    public final void onStop() {
        primaryListener.onStop();
        secondaryListener.dispatchFirstEvent();
    }

    @Override
    public final void onPause() {
        primaryListener.onPause();
    }

    @Override
    public final void onResume() {
        primaryListener.onResume();
    }
}
