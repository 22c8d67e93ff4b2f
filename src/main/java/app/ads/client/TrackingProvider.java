/*
 * Returns the module's provideValue result on each get. Unlike the other providers here, a null
 * result is allowed.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class TrackingProvider implements Factory {
  public final CacheModule source;

  public TrackingProvider(CacheModule module) {
    this.source = module;
  }

  @Override
  @Nullable
  public final Object get() {
    return source.provideValue();
  }
}
