/*
 * Callbacks for an ad view holder: attach and detach carry the view as an object wrapper, and
 * recycle carries nothing.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface NativeAdViewHolderDelegate extends IInterface {
    void onAdViewAttached(IObjectWrapper iObjectWrapper);

    void onAdViewDetached(IObjectWrapper iObjectWrapper);

    void onAdViewRecycled();
}
