/*
 * Fetches an input stream for an ad request, with a fallback. An empty ad unit id fails at once
 * with FallbackException. Otherwise the HTTP fetcher runs either directly or, with the
 * useTimeoutFetch flag on, on the io executor. Any FallbackException from that chain is replaced
 * by the fallback fetcher's result on the main executor.
 */
package app.ads.client;

import app.config.AppContainer;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ResourceLoader {
    public final ListeningExecutor ioExecutor;
    public final ListeningExecutor mainExecutor;
    public final HttpFetcher httpFetcher;
    public final Provider<FallbackFetcher> fallbackProvider;

    public ResourceLoader(ListeningExecutor listeningExecutor, ListeningExecutor listeningExecutor2, HttpFetcher httpFetcher2, Provider<FallbackFetcher> provider) {
        this.ioExecutor = listeningExecutor;
        this.mainExecutor = listeningExecutor2;
        this.httpFetcher = httpFetcher2;
        this.fallbackProvider = provider;
    }

    public final ListenableFuture<InputStream> loadStream(AdSignalsParcel f) {
        String adUnitId = f.adUnitId;
        AppContainer.getSessionManager();
        // With the timeout flag on, the fetch runs on the io executor and waits a bounded number of seconds.
        ListenableFuture<InputStream> immediateFailedFuture = SessionIds.isEmpty(adUnitId)
                ? Futures.immediateFailedFuture(new FallbackException(0))
                : FlagRegistry.getInstance().getValue(Flags.useTimeoutFetch).booleanValue()
                        ? Futures.catching(this.ioExecutor.submit(() -> {
                            Future future = this.httpFetcher.fetch(f);
                            // get waits at most fetchTimeoutSeconds seconds, which is read from
                            // the flag on each call. An ExecutionException failure of this task
                            // goes to Fallbacks.mapper on the main executor.
                            return (InputStream) future.get(((Integer) FlagRegistry.getInstance().getValue(Flags.fetchTimeoutSeconds)).intValue(), TimeUnit.SECONDS);
                        }), ExecutionException.class, Fallbacks.mapper, this.mainExecutor)
                        : this.httpFetcher.fetch(f);
        ListenableFuture<InputStream> catching = Futures.catching(immediateFailedFuture, FallbackException.class, fallbackException -> this.fallbackProvider.get().loadFallback(f), this.mainExecutor);
        // Only the direct-fetch path attaches a CacheWriter. It receives the raw fetch future and
        // runs with Schedulers.SAME_THREAD once the fallback-wrapped future completes.
        if (!FlagRegistry.getInstance().getValue(Flags.useTimeoutFetch).booleanValue()) {
            catching.addListener(new CacheWriter(immediateFailedFuture), Schedulers.SAME_THREAD);
        }
        return catching;
    }
}
