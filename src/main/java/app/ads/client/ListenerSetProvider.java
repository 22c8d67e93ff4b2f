/*
 * Injection provider that pairs the listener holder with the default scheduler executor and fails
 * with a message if the result is null.
 */
package app.ads.client;

public final class ListenerSetProvider implements Provider2<ExecutorBound<Releasable>> {
   public static ExecutorBound<Releasable> provideListenerSet(WebAdPresenter presenter, ListenerHolder holder) {
      return Preconditions.requireNonNullWithMessage(new ExecutorBound<>(holder, Schedulers.DEFAULT_EXECUTOR), "Cannot return null from a non-@Nullable @Provides method");
   }
}
