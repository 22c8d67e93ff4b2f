/*
 * Passes each app event, a pair of strings, to the listeners held by the inherited registry; the
 * synchronized method keeps events from overlapping.
 */
package app.ads.client;

import app.ads.nativead.listener.AdEventListener;
import java.util.Set;

public final class AppEventDispatcher extends ListenerRegistry<AdEventListener> implements AppEventInfoListener {
    public AppEventDispatcher(Set<ExecutorBound<AdEventListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onAppEventInfo(String str, String str2) {
        notifyListeners(new StringPairConsumer(str, str2));
    }
}
