/*
 * Builds the set of signal sources at injection time. It fetches the AdSizeProvider and the
 * Executor and pairs them in an ExecutorBound. That pair comes back as a one-element set, or as an
 * empty set when the JSON provider yields null.
 */
package app.ads.client;

import java.util.Collections;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalSetFactory implements Provider2 {
  public final Provider3<AdSizeProvider> signalsProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<JSONObject> jsonProvider;

  public SignalSetFactory(Provider3<AdSizeProvider> signalsProvider, Provider3<Executor> executorProvider, Provider3<JSONObject> jsonProvider) {
    this.signalsProvider = signalsProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried even when the set ends up empty.
    AdSizeProvider signals = signalsProvider.get();
    Executor executor = executorProvider.get();
    // No signal is provided when there is no JSON configuration.
    return ProvisionChecks.requireNonNullWithMessage(
        jsonProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ExecutorBound<>(signals, executor)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static SignalSetFactory create(Provider3<AdSizeProvider> signalsProvider,
      Provider3<Executor> executorProvider, Provider3<JSONObject> jsonProvider) {
    return new SignalSetFactory(signalsProvider, executorProvider, jsonProvider);
  }
}
