package app.ads.client;

import androidx.annotation.Nullable;

/** Receives a {@link Timeline} together with an optional result object. */
public interface ResultCallback4 {

  /**
   * Called with a timeline; result may be null when there is nothing else to pass.
   */
  void onResult(Timeline timeline, @Nullable Object result);
}
