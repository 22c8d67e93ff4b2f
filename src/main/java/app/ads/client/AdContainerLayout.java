/*
 * Wraps one child view in a full-size frame that reports every intercepted touch to a TouchHandler
 * without claiming it, so the child still gets the event; removing all views detaches the children
 * first and then destroys any that are WebViewHandles.
 */
package app.ads.client;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class AdContainerLayout extends FrameLayout {
  public final TouchHandler touchHandler;

  public AdContainerLayout(Context context, @NonNull View child, @NonNull TouchHandler touchHandler) {
    super(context);
    // -1 is MATCH_PARENT for both width and height.
    setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    addView(child);
    this.touchHandler = touchHandler;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    this.touchHandler.handleTouch(event);
    return false;
  }

  @Override
  public final void removeAllViews() {
    // Handles are gathered before super.removeAllViews(), since afterwards getChildCount() is zero
    // and they could no longer be found.
    ArrayList<WebViewHandle> cachedDisplays = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != null && (child instanceof WebViewHandle)) {
        cachedDisplays.add((WebViewHandle) child);
      }
    }
    super.removeAllViews();
    for (WebViewHandle cachedDisplay : cachedDisplays) {
      cachedDisplay.destroy();
    }
  }
}
