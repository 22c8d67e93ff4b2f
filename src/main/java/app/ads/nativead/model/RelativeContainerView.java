package app.ads.nativead.model;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Has only the Context constructor, so it is built in code, not inflated from XML.
 */
public class RelativeContainerView extends RelativeLayout {
    /**
     * Constructs a RelativeContainerView for the given context.
     *
     * @param context context to create the view in.
     */
    public RelativeContainerView(Context context) {
    super(context);
  }
}
