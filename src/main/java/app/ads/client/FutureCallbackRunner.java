/*
 * Delivers a future's outcome to an EventListener: run waits for the value and passes it to
 * onSuccess, or passes the failure to onFailure.
 */
package app.ads.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Executable class for running future callbacks.
 */
public final class FutureCallbackRunner implements Runnable {
  public final EventListener callback;
  public final ListenableFuture future;

  @Override
  public void run() {
    EventListener futureCallback = this.callback;
    Future future = this.future;
    Throwable e;
    try {
      // get blocks until the future completes. An exception thrown by onSuccess itself is also
      // caught below and reaches onFailure.
      futureCallback.onSuccess(future.get());
            return;
        } catch (ExecutionException e2) {
            // Unwraps ExecutionException so onFailure receives the task's own exception.
            e = e2.getCause();
        } catch (InterruptedException e3) {
            e = e3;
            // Restores the interrupt flag that the exception cleared, so code further up this
            // thread still sees the interruption.
            Thread.currentThread().interrupt();
        } catch (Exception e4) {
            // Any other exception, such as a cancellation, is passed to onFailure unchanged.
            e = e4;
        }
        futureCallback.onFailure(e);
  }

    public FutureCallbackRunner(EventListener futureCallback, ListenableFuture future) {
        this.callback = futureCallback;
        this.future = future;
    }
}
