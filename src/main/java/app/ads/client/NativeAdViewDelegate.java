/*
 * Declares the native ad view delegate calls: store and fetch asset views by string key, set
 * click-confirming and overlay views, set visibility, and destroy, with views passed as object
 * wrappers.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface NativeAdViewDelegate extends IInterface {
    void destroy();

    IObjectWrapper getAssetView(String str);

    void setAssetView(String str, IObjectWrapper iObjectWrapper);

    void setClickConfirmingView(IObjectWrapper iObjectWrapper);

    void setOverlayView(IObjectWrapper iObjectWrapper);

    void setViewVisibility(IObjectWrapper iObjectWrapper, int i);
}
