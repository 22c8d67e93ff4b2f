/*
 * Sends two events to the registered PairedEventListener set. Each dispatch method passes a method
 * reference to notifyListeners, which applies it to the listeners held by ListenerRegistry.
 */
package app.ads.client;

import java.util.Set;

public final class ListenerBroadcaster2 extends ListenerRegistry<PairedEventListener> {
    public ListenerBroadcaster2(Set<ProvidedValue<PairedEventListener>> set) {
        super(set);
    }

    public final void dispatchFirstEvent() {
        notifyListeners(PairedEventListener::onFirstEvent);
    }

    public final void dispatchSecondEvent() {
        notifyListeners(PairedEventListener::onSecondEvent);
    }
}
