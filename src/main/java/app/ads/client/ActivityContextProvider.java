/*
 * Supplies a Context and, only when one is available, an Activity, so callers must handle a null
 * from getActivity.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface ActivityContextProvider {

  Context getContext();

  @Nullable
  Activity getActivity();
}
