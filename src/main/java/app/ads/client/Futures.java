/*
 * Composes ListenableFuture values. Each method creates a SettableFuture as its result, registers
 * listeners on the input that copy or transform the input's outcome into that result, and ties the
 * result to the input with linkFuture. transform and catching complete their result through
 * propagateTo, and catching reuses transform for its fallback. withTimeout races the input against
 * a scheduled TimeoutRunnable.
 */
package app.ads.client;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Provide some list and future utils. */
@KeepAnnotation
public final class Futures {

  /**
   * Varargs form of allOfIterable; Arrays.asList wraps the array as a fixed-size list without
   * copying it.
   */
  public static <V> CombinedFuture<V> allAsListVarargs(ListenableFuture<? extends V>... array) {
    return allOfIterable(Arrays.asList(array));
  }

  public static <V> ListenableFuture<V> withTimeout(
      ListenableFuture<V> future,
      long delay,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutorService) {
    SettableFuture<V> result = new SettableFuture<V>();
    linkFuture(result, future);
    // The timer task targets result, not the input; the scheduled timer is handed to a
    // FutureCanceller that is registered on result.
    ScheduledFuture<?> timeoutFuture =
        scheduledExecutorService.schedule(new TimeoutRunnable(result), delay, unit);
    propagateTo(future, result);
    result.addListener(new FutureCanceller(timeoutFuture), Schedulers.DIRECT_EXECUTOR);
    return result;
  }

  public static <A, B> ListenableFuture<B> transform(
      ListenableFuture<A> future, ResultTransform<? super A, ? extends B> function, Executor executor) {
    SettableFuture<B> result = new SettableFuture<B>();
    ListenableFuture<A> input = future;
    future.addListener(
        () -> {
          // If result was already cancelled, the input's value is ignored and function is never
          // called.
          if (result.isCancelled()) {
            return;
          }

          try {
            A transformValue = input.get();
            // function returns a future, and that future's outcome, not the raw value, completes
            // result through propagateTo.
            ListenableFuture<? extends B> transformed = function.apply(transformValue);
            propagateTo(transformed, result);
          } catch (final CancellationException ex) {
            result.cancel(true);
          } catch (ExecutionException e) {
            result.setException(e.getCause());
          } catch (InterruptedException e) {
            // The interrupt flag is restored before result fails, so code further up this thread
            // still sees it.
            Thread.currentThread().interrupt();
            result.setException(e);
          } catch (Exception e) {
            result.setException(e);
          }
        },
        executor);
    linkFuture(result, future);
    return result;
  }

  public static <A, B> ListenableFuture<B> transformAsync(
      ListenableFuture<A> future, Transformer<A, B> function, Executor executor) {
    SettableFuture<B> result = new SettableFuture<B>();
    ListenableFuture<A> input = future;
    future.addListener(new AsyncTransform(result, function, input), executor);
    linkFuture(result, future);
    return result;
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
    future.addListener(new CallbackListener(callback, future), executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catching(
      ListenableFuture<? extends V> future, Class<X> exceptionType, ResultTransform<? super X, ? extends V> fallbackCallback, Executor executor) {
    SettableFuture<V> result = new SettableFuture<V>();
    linkFuture(result, future);
    // This listener runs on the direct executor; only the fallback moves to executor, by way of
    // transform.
    future.addListener(
        () -> {
          Throwable exception;
          try {
            result.set(future.get());
            return;
          } catch (ExecutionException e) {
            exception = e.getCause();
          } catch (InterruptedException e) {
            exception = e;
            Thread.currentThread().interrupt();
          } catch (Exception e) {
            exception = e;
          }
          // Only causes of exceptionType reach fallbackCallback, whose returned future then
          // completes result. Any other failure, including a cancelled input, fails result with
          // that exception unchanged.
          if (exceptionType.isInstance(exception)) {
            ListenableFuture<? extends V> next = transform(immediateFuture((X) exception), fallbackCallback, executor);
            propagateTo(next, result);
          } else {
            result.setException(exception);
          }
        },
        Schedulers.DIRECT_EXECUTOR);
    return result;
  }

  public static <V> void propagateTo(ListenableFuture<? extends V> future, SettableFuture<V> result) {
    linkFuture(result, future);
    future.addListener(new PropagateListener(result, future), Schedulers.DIRECT_EXECUTOR);
  }

  public static <A, B> void linkFuture(final ListenableFuture<A> future, final Future<B> defaultFuture) {
    future.addListener(new LinkListener(future, defaultFuture), Schedulers.DIRECT_EXECUTOR);
  }

  public static void linkFutureRaw(final ListenableFuture future, final Future f) {
    linkFuture(future, f);
  }

  public static <T> ImmediateFailedFuture<T> immediateFailedFuture(Throwable originalThrowable) {
    return new ImmediateFailedFuture<T>(originalThrowable);
  }

  public static <V> CombinedFuture<V> allOfIterable(Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new CombinedFuture<>(futures);
  }

  public static <V> ListenableFuture<List<V>> allAsList(Iterable<? extends ListenableFuture<? extends V>> futures) {
    SettableFuture<List<V>> result = new SettableFuture<List<V>>();
    // reference ends up holding the number of inputs and is shared, with the collector, by every
    // AllAsListListener.
    AtomicInteger reference = new AtomicInteger(0);
    for (ListenableFuture<? extends V> future : futures) {
      reference.incrementAndGet();
      linkFuture(result, future);
    }
    FutureCollector collector = new FutureCollector(futures, result);
    // futures is walked twice, once to count and once to add listeners, so it must be an Iterable
    // that yields the same futures each time it is iterated.
    for (final ListenableFuture<? extends V> listenableFuture : futures) {
      listenableFuture.addListener(
          new AllAsListListener(listenableFuture, reference, collector, result),
          Schedulers.DIRECT_EXECUTOR);
    }
    return result;
  }

  public static <T> ImmediateFuture2<T> immediateFuture(final T value) {
    return new ImmediateFuture2<T>(value);
  }

}
