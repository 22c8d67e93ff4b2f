package app.ads.nativead.model;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain {@link FrameLayout} container.
 */
public class FrameContainerView extends FrameLayout {

  /**
   * Constructs a FrameContainerView for the given context.
   *
   * @param context context to create the view in.
   */

    public FrameContainerView(Context context) {
        // No AttributeSet constructor exists, so this view can only be created from code.
        super(context);
    }
}
