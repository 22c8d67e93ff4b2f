/*
 * Future for a value known at construction: get returns it at once, ignoring any timeout, and the
 * future cannot be cancelled.
 */
package app.ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of a {@link java.util.concurrent.Future} that is immediately done.
 */
@KeepAnnotation
public final class ImmediateFuture2<T> implements ListenableFuture<T> {

  public final ExecutionList executionList;

  public final T value;

  public ImmediateFuture2(T value) {
    this.value = value;
    this.executionList = new ExecutionList();
    // The list is run in the constructor, before any listener can be added, because the value is
    // already there; addListener hands listeners to this same list.
    executionList.run();
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
	executionList.add(listener, executor);
  }

  @Override
  public T get() {
    return value;
  }

  @Override
  public T get(long timeout, TimeUnit unit) {
    return value;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }
}
