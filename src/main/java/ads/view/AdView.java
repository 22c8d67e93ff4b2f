/*
 * View group that shows an ad through an AdViewController delegate, to which the unit id, size and
 * listener accessors all forward. The public delegate field is not set by the constructor, so it
 * must be assigned before any accessor runs. Measurement and layout look only at the first child.
 * When that child is present and visible it is measured and centred; otherwise the view sizes
 * itself from the delegate's ad size, or to zero height when none is available.
 */
package ads.view;

import app.ads.client.AdViewController;
import app.ads.client.KeepAnnotation;
import app.ads.client.Logger2;
import app.ads.request.AdListener;
import sdk.mobile.services.lib.ads.AdSize;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

@KeepAnnotation
public final class AdView extends ViewGroup {

  public AdViewController delegate;

  protected AdView() {
    super(null);
  }

  public final String getAdUnitId() {
    return delegate.getAdUnitId();
  }

  public final void setAdUnitId(String adUnitId) {
    delegate.setAdUnitId(adUnitId);
  }

  public final AdListener getAdListener() {
    return delegate.getAdListener();
  }

  public final AdSize getAdSize() {
    return delegate.getCurrentAdSize();
  }

  public final void setAdSize(AdSize adSizes) {
    delegate.setAdSizes(adSizes);
  }

  public final void setAdListener(AdListener adListener){
    delegate.setAdListener(adListener);
  }

  // Centers the first child when it is not gone.
  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      int measuredWidth = child.getMeasuredWidth();
      int measuredHeight = child.getMeasuredHeight();
      // Splits the leftover space evenly: a 300-pixel child in a 320-pixel-wide view gets
      // childLeft = (320 - 300) / 2 = 10.
      int childLeft = (right - left - measuredWidth) / 2;
      int childTop = (bottom - top - measuredHeight) / 2;
      child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }
  }

  @Override
  public final void onMeasure(int widthSpec, int heightSpec) {
    int width = 0;
    View childAt = getChildAt(0);
    int height;
    if (childAt != null && childAt.getVisibility() != GONE) {
      measureChild(childAt, widthSpec, heightSpec);
      width = childAt.getMeasuredWidth();
      height = childAt.getMeasuredHeight();
    } else {
      AdSize adSize = null;
      // getAdSize dereferences the delegate, so an unassigned delegate surfaces here as a
      // NullPointerException, which is logged and leaves adSize null.
      try {
        adSize = getAdSize();
      } catch (NullPointerException e) {
        Logger2.error("Unable to retrieve ad size.", e);
      }
      if (adSize != null) {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      } else {
        height = 0;
      }
    }
    // The larger of content size and suggested minimum is resolved against each spec, so an
    // EXACTLY spec replaces it and an AT_MOST spec caps it.
    int maxWidth = Math.max(width, getSuggestedMinimumWidth());
    int maxHeight = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(View.resolveSize(maxWidth, widthSpec), View.resolveSize(maxHeight, heightSpec));
  }
}
