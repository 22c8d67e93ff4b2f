/*
 * Binder interface whose callbacks deliver either a wrapped ad view or an error string.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface AdResultCallback2 extends IInterface {
    void onAdReady(IObjectWrapper adView);
    void onAdError(String error);
}
