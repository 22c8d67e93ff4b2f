/*
 * Singleton provider whose get() returns EmptySignalsProvider.INSTANCE after a non-null check that
 * fails with the provides-method message.
 */
package app.ads.client;

import org.json.JSONObject;

public final class JsonSignalProvider implements Provider2 {
  public static final JsonSignalProvider INSTANCE = new JsonSignalProvider();

  @Override
  public final Object get() {
    return provideSignals();
  }

  public static TaskSupplier<? extends CacheStateTarget<JSONObject>> provideSignals() {
    return ProvisionChecks.requireNonNullWithMessage(EmptySignalsProvider.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
  }
}
