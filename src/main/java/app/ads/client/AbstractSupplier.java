/*
 * Abstract source whose subclasses return a future ResultBundle from get.
 */
package app.ads.client;

public abstract class AbstractSupplier {
    public abstract ListenableFuture<ResultBundle> get();
}
