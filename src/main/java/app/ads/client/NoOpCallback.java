/*
 * StateListener whose onStateChanged ignores its arguments; the shared NO_OP instance fills any
 * place that needs a listener but should react to nothing.
 */
package app.ads.client;

import android.content.Context;

public final class NoOpCallback implements StateListener {

  public static final StateListener NO_OP = new NoOpCallback();

  @Override
  public void onStateChanged(boolean b, Context context) {
    // no-op
  }
}
