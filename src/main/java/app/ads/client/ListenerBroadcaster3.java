/*
 * Listener registry for Callback5 whose synchronized notifyAllListeners asks the base registry to
 * call execute on its listeners.
 */
package app.ads.client;

import java.util.Set;

public final class ListenerBroadcaster3 extends ListenerRegistry<Callback5> {

  public ListenerBroadcaster3(Set<ExecutorBound<Callback5>> set) {
    super(set);
  }

  public final synchronized void notifyAllListeners() {
    notifyListeners(Callback5::execute);
  }
}
