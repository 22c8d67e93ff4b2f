/*
 * AdLoader whose result type is a list of futures of T.
 */
package app.ads.client;

import java.util.List;

public interface ListLoadCallback<T> extends AdLoader<List<ListenableFuture<T>>> {
}
