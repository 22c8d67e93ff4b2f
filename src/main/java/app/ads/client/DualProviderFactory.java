/*
 * Provider that, on each get, reads both injected providers and wraps the request info and custom
 * JSON in a new JsonSignalSource, so nothing is cached between calls.
 */
package app.ads.client;

import org.json.JSONObject;

public final class DualProviderFactory implements Provider2 {
  public final Provider3<AdRequestInfo> rSignals;

  public final Provider3<JSONObject> customJsonParameters;

  public DualProviderFactory(Provider3<AdRequestInfo> rSignals, Provider3<JSONObject> customJsonParameters) {
    this.rSignals = rSignals;
    this.customJsonParameters = customJsonParameters;
  }

  @Override
  public final Object get() {
    return new JsonSignalSource(rSignals.get(), customJsonParameters.get());
  }
}
