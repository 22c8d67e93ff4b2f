/*
 * Binder interface whose single callback delivers a wrapped object, an ad request and a response
 * listener.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface AdRequestCallback extends IInterface {
    void onAdResponse(IObjectWrapper wrapper, AdRequest3 request,
                      AdResponseListener responseListener);
}
