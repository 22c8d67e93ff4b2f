/*
 * Callbacks for a Loadable's load ending in completion, cancellation or an IOException, each given
 * elapsed realtime and load duration; onLoadError returns an int.
 */
package app.ads.client;

import java.io.IOException;

public interface LoadEventListener<T extends Loadable> {
  void onLoadCompleted(T loadable, long elapsedRealtimeMs, long loadDurationMs);

  void onLoadCanceled(
      T loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

  int onLoadError(
      T loadable,
      long elapsedRealtimeMs,
      long loadDurationMs,
      IOException error);
}
