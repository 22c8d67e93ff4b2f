/*
 * Keeps one ViewImpressionTracker per View and registers itself as a listener on each tracker.
 * Each received event is passed on to this registry's own listeners. The map is a WeakHashMap, so
 * an entry can vanish once its View key is no longer strongly reachable.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class WebViewTracker extends ListenerRegistry<ViewTrackerListener> implements ViewTrackerListener {
    public final Context context;

    public final AdRequest config;

    @GuardedBy("this")
    public Map<View, ViewImpressionTracker> viewTrackers = new WeakHashMap<View, ViewImpressionTracker>(1);

    public WebViewTracker(Context context, Set<ExecutorBound<ViewTrackerListener>> set, AdRequest config) {
        super(set);
        this.context = context;
        this.config = config;
    }

    @Override
    public final synchronized void addEventListener(final SchedulerFactory2 listener) {
        // The received object is applied to each registered listener in turn.
        notifyListeners(new ConsumerBinder<ViewTrackerListener>() {
            public final void consume(ViewTrackerListener trackerListener) {
                listener.applyTo(trackerListener);
            }
        });
    }

    public final synchronized void untrackView(View view) {
        if (viewTrackers.containsKey(view)) {
            // The listener is removed before the entry, so the tracker stops reporting here.
            viewTrackers.get(view).removeListener(this);
            viewTrackers.remove(view);
        }
    }

    public final synchronized void trackView(View view) {
        ViewImpressionTracker tracker = viewTrackers.get(view);
        // A tracker is created only once per view; repeated calls reuse it and just restart
        // tracking.
        if (tracker == null) {
            tracker = new ViewImpressionTracker(context, view);
            tracker.addListener(this);
            viewTrackers.put(view, tracker);
        }
        // The delay is used only when the config exists, asks for delayed tracking and the flag is
        // on; otherwise tracking starts at once.
        if (config != null && this.config.delayedViewTracking && SdkConfig.getStore().getValue(Flags.VIEW_TRACKER_DELAY_ENABLED).booleanValue()) {
            tracker.trackAfter(SdkConfig.getStore().getValue(Flags.VIEW_TRACKER_DELAY_MILLIS).longValue());
        } else {
            tracker.trackNow();
        }
    }
}
