package app.ads.client;

/**
 * Receives a single value.
 *
 * @param <T> the type of value that the callback receives.
 */
public interface Callback<T> {

  /**
   * Called with the delivered value exactly as the caller passes it.
   */
  void onResult(T result);
}
