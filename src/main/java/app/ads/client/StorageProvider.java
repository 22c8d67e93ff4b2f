/*
 * Supplies a new WebViewTracker on each get() call, built from the injected Context and
 * AdRequestInfo and an empty HashSet.
 */
package app.ads.client;

import android.content.Context;

import java.util.HashSet;

public final class StorageProvider implements Provider2 {
  public final Provider3<Context> contextProvider;

  public final Provider3<AdRequestInfo> configProvider;

  public StorageProvider(
      Provider3<Context> contextProvider, Provider3<AdRequestInfo> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The context is fetched before the config, so any side effects of those providers happen in
    // that order.
    Context context = contextProvider.get();
    AdRequestInfo config = configProvider.get();
    return NullChecks.requireNonNullWithMessage(
        new WebViewTracker(context, new HashSet<>(), config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
