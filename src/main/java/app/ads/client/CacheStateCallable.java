/*
 * Reads the request's key through the request's own reader when called and wraps the value read in
 * a new CacheStateResult.
 */
package app.ads.client;

import java.util.concurrent.Callable;

public final class CacheStateCallable implements Callable {
    public final CacheStateRequest owner;

    public CacheStateCallable(CacheStateRequest request) {
        this.owner = request;
    }

    @Override
    public final Object call() {
        CacheStateRequest request = this.owner;
        return new CacheStateResult(request.reader.read(request.key));
    }
}
