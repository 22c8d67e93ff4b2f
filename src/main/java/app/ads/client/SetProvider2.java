/*
 * Provides a DecoderEventBroadcaster over the injected set of executor-bound listeners. A new
 * broadcaster is built from the current set on every get call.
 */
package app.ads.client;

import java.util.Set;

public final class SetProvider2 implements Factory {
  public final InjectedProvider<Set<ExecutorBound<Listener>>>
      setSource;

  public SetProvider2(
      InjectedProvider<Set<ExecutorBound<Listener>>>
          listenersProvider) {
    this.setSource = listenersProvider;
  }

  @Override
  public final Object get() {
    return new DecoderEventBroadcaster(setSource.get());
  }
}
