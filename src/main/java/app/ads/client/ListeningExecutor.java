/*
 * ExecutorService that also returns ResultFuture handles for submitted runnables and callables.
 */
package app.ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {
    ResultFuture<?> submitListenable(Runnable runnable);

    <T> ResultFuture<T> submitCallableListenable(Callable<T> callable);
}
