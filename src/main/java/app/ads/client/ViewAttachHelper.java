/*
 * View helper for API 19 and up: attachment comes from View.isAttachedToWindow, and new layout
 * params use MATCH_PARENT for width and height.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewAttachHelper extends ViewHelperBase {
    @Override
    public final boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
