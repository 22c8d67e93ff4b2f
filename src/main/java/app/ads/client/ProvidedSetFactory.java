/*
 * Provider of a set of executor-bound ClickListener2 entries. Each get call passes the current
 * config and executor to the static ExecutorModule.provideSet2. A null result is rejected with the
 * given message instead of being returned.
 */
package app.ads.client;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory implements Provider2<Set<ExecutorBound<ClickListener2>>> {

  public final Provider3<Config> configProvider;
  public final Provider3<Executor> executorProvider;
  public final ExecutorModule module;

  public ProvidedSetFactory(ExecutorModule module, Provider3<Config> configProvider, Provider3<Executor> executorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  public static ProvidedSetFactory create(ExecutorModule module, Provider3<Config> configProvider, Provider3<Executor> executorProvider) {
    return new ProvidedSetFactory(module, configProvider, executorProvider);
  }

  @Override
  public Set<ExecutorBound<ClickListener2>> get() {
    return Preconditions.requireNonNullWithMessage(ExecutorModule.provideSet2(this.configProvider.get(), this.executorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
  }
}
