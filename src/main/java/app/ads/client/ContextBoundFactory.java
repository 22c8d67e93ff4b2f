/*
 * Factory whose get wraps the provider's current context in a new VersionConstantsSignal,
 * returning a fresh instance on each call.
 */
package app.ads.client;

import android.content.Context;

public final class ContextBoundFactory implements Factory {
  public final Provider3<Context> contextProvider;

  public ContextBoundFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new VersionConstantsSignal(contextProvider.get());
  }

}
