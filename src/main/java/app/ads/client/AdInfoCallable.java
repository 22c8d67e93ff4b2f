/*
 * Combines two futures into one AdInfo. call blocks on the JSON future first and then on the info
 * future; a failure of either is rethrown as ExecutionException, and an interrupt while waiting as
 * InterruptedException.
 */
package app.ads.client;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdInfoCallable implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture infoFuture;

    public AdInfoCallable(ListenableFuture listenableFuture, ListenableFuture listenableFuture2) {
        this.jsonFuture = listenableFuture;
        this.infoFuture = listenableFuture2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new AdInfo((JSONObject) this.jsonFuture.get(), (InfoData) this.infoFuture.get());
    }
}
