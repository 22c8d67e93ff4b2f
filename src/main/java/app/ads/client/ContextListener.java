package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Listener notified with an optional context.
 */
public interface ContextListener {

  /**
   * Activity created notification.
   * @param context Activity context.
   */
  void onContextCreated(@Nullable Context context);

  /**
   * Activity resumed notification.
   * @param context Activity context.
   */
  void onContextResumed(@Nullable Context context);

  /**
   * Activity paused notification.
   * @param context Activity context.
   */
  void onContextPaused(@Nullable Context context);

  void applyContext(Context context);
}
