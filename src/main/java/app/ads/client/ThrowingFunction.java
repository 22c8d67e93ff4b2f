/*
 * A function from input to output that may throw request, response or JSON exceptions.
 */
package app.ads.client;

import org.json.JSONException;

public interface ThrowingFunction<I, O> {
  O apply(I input) throws RequestFailedException, ResponseException, JSONException;
}
