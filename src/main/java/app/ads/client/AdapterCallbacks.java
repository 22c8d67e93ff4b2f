/*
 * Binder interface that reports an adapter's outcome as an error or success message string.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdapterCallbacks extends IInterface {
    void onAdapterError(String msg);
    void onAdapterSuccess(String msg);
}
