/*
 * Callable that waits on the first future and then the second, casts both results to String and
 * returns them as a StringPair in that order; interruption or a failed future propagates from get.
 */
package app.ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairFutureCallable implements Callable {
   public final ListenableFuture firstFuture;
   public final ListenableFuture secondFuture;

   public PairFutureCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
      this.firstFuture = firstFuture;
      this.secondFuture = secondFuture;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      return new StringPair((String)this.firstFuture.get(), (String)this.secondFuture.get());
   }
}
