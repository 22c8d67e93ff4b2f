/*
 * Holds a value from construction, but the future completes with it only when completeWithValue is
 * called.
 */
package app.ads.client;

@KeepAnnotation
public final class ImmediateFuture<T> extends SettableFuture<T> {
  public final T value;

  public ImmediateFuture(T value) {
    this.value = value;
  }

  public static <T> ImmediateFuture<T> of(T value) {
    return new ImmediateFuture<>(value);
  }

  public final void completeWithValue() {
    set(value);
  }
}
