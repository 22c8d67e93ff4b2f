/*
 * Creates a new RtbBidAdapter on every get call. It reads a Context and an AdRequestFactory from
 * the injected providers at call time, not at construction.
 */
package app.ads.client;

import android.content.Context;

/** {@link Factory} implementation that creates {@link RtbBidAdapter}. */
public final class ConfigFactory2 implements Factory {

  public final InjectedProvider<Context> contextProvider;
  public final InjectedProvider<AdRequestFactory> configProvider;

  public ConfigFactory2(
      InjectedProvider<Context> contextProvider,
      InjectedProvider<AdRequestFactory> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new RtbBidAdapter(contextProvider.get(), configProvider.get());
  }
}
