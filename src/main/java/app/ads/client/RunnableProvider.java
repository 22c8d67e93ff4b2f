/*
 * Returns resultDelegate.getTask, failing with the given message when that result is null.
 */
package app.ads.client;

public final class RunnableProvider implements Factory {
  public final ResultDelegate resultDelegate;

  public RunnableProvider(ResultDelegate resultDelegate) {
    this.resultDelegate = resultDelegate;
  }

  @Override
  public final Object get() {
    return ProviderChecks.requireNonNullWithMessage(resultDelegate.getTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
