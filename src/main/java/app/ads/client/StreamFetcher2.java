/*
 * Static entry point that creates a new StreamFetcher for the context and returns its
 * fetchFromScion future for the request.
 */
package app.ads.client;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.Future;

@Keep
public final class StreamFetcher2 {
  public static Future<InputStream> fetchStream(
      final Context context, final FetchRequest request) {
    return new StreamFetcher(context).fetchFromScion(request);
  }
}
