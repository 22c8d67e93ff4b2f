/*
 * Passes cancellation on: when run, it cancels the second future with interruption, but only if
 * the settable future is already cancelled; otherwise it does nothing.
 */
package app.ads.client;

import java.util.concurrent.Future;

public final class CancelFutureRunnable implements Runnable {
  public final SettableFuture settableFuture;
  public final Future toCancel;

  @Override
  public final void run() {
    SettableFuture settable = settableFuture;
    Future future = toCancel;
    if (settable.isCancelled()) {
      future.cancel(true);
    }
  }

  public CancelFutureRunnable(SettableFuture settableFuture, Future toCancel) {
    this.settableFuture = settableFuture;
    this.toCancel = toCancel;
  }
}
