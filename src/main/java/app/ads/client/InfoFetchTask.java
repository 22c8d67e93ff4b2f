/*
 * Produces ad info for a context through the owner's cache, seeding the fetcher with cached info
 * only while that entry is fresh, then storing the fetched result back.
 */
package app.ads.client;

import android.content.Context;

import app.config.AppContainer;

import java.util.concurrent.Callable;

public final class InfoFetchTask implements Callable {
    public final ContextCache owner;
    public final Context context;

    public InfoFetchTask(ContextCache contextCache, Context context) {
        this.owner = contextCache;
        this.context = context;
    }

    @Override
    public final Object call() {
        InfoFetcher fetcher;
        CacheEntry cacheEntry = (CacheEntry) ContextCache.getCache(this.owner).get(this.context);
        // Reuse the cached info only while it is younger than the configured lifetime
        if (cacheEntry == null || cacheEntry.timestamp + SdkConfig.getStore().get(Flags.cacheLifetimeKey).longValue() < AppContainer.getResourceLoader().getCurrentTimeMillis()) {
            // With timestamp 1000, lifetime 500 and now 1600, the sum 1500 is below 1600, so the
            // entry is stale and the fetch starts with no prior info; at now 1400 the cached info
            // is passed in.
            fetcher = new InfoFetcher(this.context);
        } else {
            fetcher = new InfoFetcher(this.context, cacheEntry.info);
        }
        AdInfo2 fetchInfo = fetcher.fetch();
        ContextCache contextCache = this.owner;
        // The entry is replaced after every fetch, whether the old one was fresh or not.
        ContextCache.getCache(this.owner).put(this.context, new CacheEntry(contextCache, fetchInfo));
        return fetchInfo;
    }
}
