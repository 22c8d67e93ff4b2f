/*
 * Runs the function synchronously and wraps its result in an already completed future; exceptions
 * escape apply instead of failing the future.
 */
package app.ads.client;

import org.json.JSONException;

public final class ApplyingConverter implements ResultTransform {

  public final ThrowingFunction function;

  @Override
  public final Deferred apply(Object input) throws AdLoadException, AdFormatException, JSONException {
    return Futures.immediateFuture(function.apply(input));
  }

  public ApplyingConverter(ThrowingFunction function) {
    this.function = function;
  }
}
