/*
 * Joins a list of pending futures into a TaskChain whose result comes from a callable that runs
 * once every input finishes.
 */
package app.ads.client;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder {
  public final List<PendingFuture<?>> inputs;

  public final Object key;

  public final AbstractFutureChain chain;

  public TaskBuilder(AbstractFutureChain chain, Object key, List list) {
    this.chain = chain;
    this.key = key;
    this.inputs = list;
  }

  /**
   * The marker is unused; this overload only delegates.
   */
  public TaskBuilder(AbstractFutureChain chain, Object key, List list, AccessMarker marker) {
    this(chain, key, list);
  }

  public <O> TaskChain<O> submit(Callable<O> callable) {
    FutureJoiner joiner = FutureUtils.allOfIterable(this.inputs);
    // Two joined futures are built: one runs NullCallable on the direct executor, the other runs
    // the callable on the chain's future factory.
    return new TaskChain<>(this.chain, this.key, null, joiner.call(NullCallable.INSTANCE, TaskExecutors.DIRECT), this.inputs, joiner.call(callable, AbstractFutureChain.getFutureFactory(this.chain)), null);
  }
}
