package app.ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * A Runnable which combines multiple futures into a {@link SettableFuture}.
 */
public final class FutureCollector implements Runnable {

    /**
     * @param futures will be combined into a List of results in the same order.
     * @param callback will get the list of all the collected results when they are all done.
     */
    public FutureCollector(
            Iterable futures, SettableFuture callback) {
        this.futures = futures;
        this.callback = callback;
    }

    @Override
    public void run() {
        Iterable<ListenableFuture<Object>> futureIterable = futures;
        SettableFuture settableFuture = callback;
        List<Object> results = new ArrayList<>();
        // Each get blocks until that future is done, taken in iteration order.
        for (ListenableFuture<Object> future : futureIterable) {
            try {
                results.add(future.get());
            } catch (ExecutionException ee) {
                // The cause is unwrapped, so the callback sees the task's own exception.
                settableFuture.setException(ee.getCause());
            } catch (InterruptedException e) {
                settableFuture.setException(e);
            } catch (Exception e) {
                settableFuture.setException(e);
            }
        }
        // Reached after every future was visited, whether or not any of them failed.
        settableFuture.set(results);
    }

    public final Iterable futures;
    public final SettableFuture callback;
}
