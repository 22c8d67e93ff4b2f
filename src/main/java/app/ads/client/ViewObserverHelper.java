/*
 * Each call creates and starts a new ScrollChangeObserver or GlobalLayoutObserver that ties the
 * given listener to the view, so repeated calls start additional observers.
 */
package app.ads.client;

import android.view.View;
import android.view.ViewTreeObserver;

@Keep
public final class ViewObserverHelper {

  public static void observeScrollChanges(
      View view, ViewTreeObserver.OnScrollChangedListener handler) {
    new ScrollChangeObserver(view, handler).start();
  }

  public static void observeGlobalLayout(
      View view, ViewTreeObserver.OnGlobalLayoutListener handler) {
    new GlobalLayoutObserver(view, handler).start();
  }
}
