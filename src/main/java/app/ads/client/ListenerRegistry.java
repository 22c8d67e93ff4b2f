/*
 * Maps each listener to the Executor it runs on. A notification is sent by submitting one
 * EventNotifier per listener to that listener's executor. Every method is synchronized on the
 * registry. Adding the same listener again replaces its executor, because map keys are unique.
 */
package app.ads.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry<ListenerT> {

    @GuardedBy("this")
    public final Map<ListenerT, Executor> listeners = new HashMap<>();

    public ListenerRegistry(Set<ExecutorBound<ListenerT>> boundListeners) {
        registerAll(boundListeners);
    }

    public final synchronized void addListener(ExecutorBound<ListenerT> listener) {
        register(listener.value, listener.executor);
    }

    /**
     * Holds the lock while iterating, so registration cannot change the map mid-loop. An executor
     * that runs tasks inline would run listener code under this lock.
     */
    public final synchronized void notifyListeners(Notifier<ListenerT> notifier) {
        for (Map.Entry<ListenerT, Executor> entry : this.listeners.entrySet()) {
            ListenerT key = entry.getKey();
            entry.getValue().execute(new EventNotifier(notifier, key));
        }
    }

    public final synchronized void register(ListenerT listener, Executor executor) {
        this.listeners.put(listener, executor);
    }

    public final synchronized void registerAll(Set<ExecutorBound<ListenerT>> boundListeners) {
        for (ExecutorBound<ListenerT> listener : boundListeners) {
            addListener(listener);
        }
    }
}
