/*
 * Fetches a URL's content as a string future, in a plain and a cached variant.
 */
package app.ads.client;

import com.google.common.util.concurrent.ListenableFuture;

public interface UrlFetcher {
    ListenableFuture<String> fetchUrl(String str);

    ListenableFuture<String> fetchUrlCached(String str);
}
