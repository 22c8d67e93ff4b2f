package app.ads.client;

import java.util.Set;

public final class IntEventDispatcher extends ListenerRegistry<Binding> implements Binding {
    /**
     * Creates a new dispatcher with the given listeners.
     *
     * @param listeners A set of listeners to dispatch events on.
     */
    public IntEventDispatcher(Set<ExecutorBound<Binding>> listeners) {
        super(listeners);
    }

    @Override
    public void dispatchEvent(int state) {
        notifyListeners(new IntEventAction(state));
    }
}
