/*
 * Future for an InputStream whose cancel first closes the owning StreamFetcher and then cancels
 * normally; the close happens even if the future has already completed.
 */
package app.ads.client;

import java.io.InputStream;

public final class CancellableStreamFuture extends SettableFuture<InputStream> {
    public final StreamFetcher owner;

    public CancellableStreamFuture(StreamFetcher streamFetcher) {
        this.owner = streamFetcher;
    }

    @Override
    public final boolean cancel(boolean z) {
        StreamFetcher.closeFetcher(this.owner);
        return super.cancel(z);
    }
}
