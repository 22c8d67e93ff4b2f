/*
 * Provides a one-element set holding the injected OnceLoadListener bound to
 * CacheMapper.callbackExecutor.
 */
package app.ads.client;

import java.util.Collections;

public final class ValueSetFactory implements Provider2 {
  public final CacheModule cacheModule;
  public final Provider3<OnceLoadListener> onceLoadListenerProvider;

  public ValueSetFactory(CacheModule cacheModule, Provider3<OnceLoadListener> onceLoadListenerProvider) {
    this.cacheModule = cacheModule;
    this.onceLoadListenerProvider = onceLoadListenerProvider;
  }

  @Override
  public final Object get() {
    // Each get() call looks up the listener again and builds a new set.
    OnceLoadListener listener = onceLoadListenerProvider.get();
    return ProvisionChecks.requireNonNullWithMessage(
        Collections.singleton(new ExecutorBound<>(listener, CacheMapper.callbackExecutor)), "Cannot return null from a non-@Nullable @Provides method");
  }
}
