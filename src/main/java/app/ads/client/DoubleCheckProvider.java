package app.ads.client;

/**
 * A {@link Provider3} implementation which wraps another {@link Provider3} and caches the value the
 * first time it is requested.
 *
 */
public final class DoubleCheckProvider<T> implements Provider3<T> {
  /**
   * A private sentinel rather than null, so a null result from the delegate is cached too.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider3<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(Provider3<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Converts the given {@link Provider3} to a {@link DoubleCheckProvider}. If the given {@link
   * Provider3} is already a {@link DoubleCheckProvider} instance or a {@link LazyProvider}
   * instance,
   * the given instance is simply returned.
   *
   * <p>This method is useful if you want to avoid repeated calls to {@link Provider3#get} from
   * causing re-computation.
   *
   * @param delegate a {@link Provider3} to delegate to and cache the result of
   * @return a {@link Provider3} that delegates to the given {@link Provider3}
   */
  public static <P extends Provider3<T>, T> Provider3<T> asLazy(P delegate) {
    // Wrapping again would only add a second cache around the same value.
    if (delegate instanceof DoubleCheckProvider || delegate instanceof LazyProvider) {
      return delegate;
    }
    return new DoubleCheckProvider<>(Preconditions.requireNonNull(delegate));
  }

  /**
   * Returns a cached {@code T} object. If the object is not initialized in the cache
   * {@link Provider3#get} will be called on the underlying {@link Provider3} and the object will be
   * initialized in the cache.
   */
  @Override
  public final T get() {
    // Read the volatile field once, so the check and the return use the same value.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          Provider3<T> provider = delegate;
          if (provider == null) {
            // The delegate provider was already evaluated, use the cached result.
            result = instance;
          } else {
            result = provider.get();
            // The value is stored before the delegate is cleared, so a thread that sees a null
            // delegate finds the cached value.
            instance = result;
            // Release the delegate
            delegate = null;
          }
        }
      }
    }
    return (T) result;
  }
}
