/*
 * Calls updatePosition on the owning ad web view's client with the top-left corner of
 * layoutInfo.rect2 whenever the bounds change.
 */
package app.ads.client;

import android.graphics.Rect;

public final class BoundsClickListener implements BoundsListener {
    public final AdWebView owner;

    public BoundsClickListener(AdWebView adWebView) {
        this.owner = adWebView;
    }

    @Override
    public final void onBoundsChanged(LayoutInfo layoutInfo) {
        this.owner.getWebViewClient().updatePosition(layoutInfo.rect2.left, layoutInfo.rect2.top, false);
    }
}
