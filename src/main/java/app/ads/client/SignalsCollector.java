/*
 * Combines two URL lookups for the ad unit into one UrlSignals future. The direct fetch runs only
 * when FETCH_URL_ENABLED is set, while the cached fetch runs on every call.
 */
package app.ads.client;

public final class SignalsCollector implements TaskSupplier<UrlSignals> {

  public UrlFetcher tokenSource;
  public Config taskRunner;

  public String adUnit;

  public SignalsCollector(UrlFetcher fetcher, Config runner, String s) {
    this.tokenSource = fetcher;
    this.taskRunner = runner;
    this.adUnit = s;
  }

  @Override
  public final ListenableFuture<UrlSignals> get() {
    ListenableFuture<String> mdf;
    new SettableFuture<>();
    // When the flag is off, this stays an immediate null future, so PairFutureCallable receives
    // null for that slot.
    ListenableFuture adIdFuture = Futures.immediateFuture(null);
    if (SdkConfig.getStore().getValue(Flags.FETCH_URL_ENABLED)) {
      adIdFuture = tokenSource.fetchUrl(adUnit);
    }
    mdf = tokenSource.fetchUrlCached(adUnit);
    return Futures.allAsListVarargs(adIdFuture, mdf).call(
        new PairFutureCallable(adIdFuture, mdf),
        DefaultExecutors.INSTANCE);
  }
}
