package app.ads.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.VisibleForTesting;

import app.config.AppContainer;

@TargetApi(24)
public class MultiWindowChecker extends LayoutChecker {
  @VisibleForTesting
  public static boolean isWithinTolerance(int firstDimension, int secondDimension, int tolerance) {
    // Difference is inclusive of the tolerance. For example, 1000 vs 1010 with tolerance 12 is
    // within.
    return Math.abs(firstDimension - secondDimension) <= tolerance;
  }

  @Override
  public final boolean isMultiWindowLayout(Activity activity, Configuration currentConfig) {
    // With the feature flag off, the result is always false. With the override flag on, the
    // platform's own multi-window state decides.
    if (!TaskContext.getStore().getValue(Keys.multiWindowEnabledKey)) {
      return false;
    }
    if (TaskContext.getStore().getValue(Keys.multiWindowOverrideKey)) {
      return activity.isInMultiWindowMode();
    }

    TaskContext.getSettings();
    int configHeight = AdUtils.dpToPx(activity, currentConfig.screenHeightDp);
    int configWidth = AdUtils.dpToPx(activity, currentConfig.screenWidthDp);

    WindowManager wm =
        (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    AppContainer.getSessionManager();
    DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(wm);
    int baseHeight = displayMetrics.heightPixels;
    int baseWidth = displayMetrics.widthPixels;

    // Get the status bar height and add it to the dimensions so the difference required to
    // determine "nearly full screen" is based only on the nav bar size. Make tolerance a multiple of
    // the display density to scale with the screen dimensions.
    int statusBarHeightId = activity.getResources().getIdentifier(
        "status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the resource is not found. In that case the status bar counts
    // as 0 pixels.
    int statusBarHeight =
        statusBarHeightId > 0 ? activity.getResources().getDimensionPixelSize(statusBarHeightId) : 0;
    // Density plus 0.5, rounded, times the factor. For example, density 2.0 gives round(2.5) = 3,
    // and a factor of 4 makes a 12 px tolerance.
    int tolerance = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5)
        * TaskContext.getStore().getValue(Keys.toleranceFactorKey);

    // Check the measured heights to determine if this app is in multi-window mode.
    return !(isWithinTolerance(baseHeight, configHeight + statusBarHeight, tolerance)
        && isWithinTolerance(baseWidth, configWidth, tolerance));
  }
}
