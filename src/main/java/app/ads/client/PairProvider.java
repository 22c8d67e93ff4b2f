/*
 * On each get, builds a new ExecutorBound that pairs the delegate's Payload with
 * CacheMapper.DEFAULT.
 */
package app.ads.client;

/**
 * A {@link Provider2} which provides an {@link ExecutorBound}.
 */
public final class PairProvider implements Provider2 {
  public final Provider3<Payload> delegate;

  public PairProvider(Provider3<Payload> executorProvider) {
    this.delegate = executorProvider;
  }

  @Override
  public Object get() {
    Payload executor = delegate.get();
    return Preconditions.checkNotNull(new ExecutorBound<>(executor, CacheMapper.DEFAULT),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
