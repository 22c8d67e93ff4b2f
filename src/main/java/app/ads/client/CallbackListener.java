/*
 * Receives results across a binder in several shapes (bytes, ints, int arrays, wrapped objects
 * paired with strings) plus a completion signal.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

/** Callback interface for results passed across a binder. */
public interface CallbackListener extends IInterface {
    void onBytes(byte[] bytes);
    void onNamedResult(IObjectWrapper wrapper, String str);
    void onCode(int code);
    void onDone();
    void onStatus(int status);
    void onSizes(int[] sizes);
    void onPairResult(IObjectWrapper wrapper, String first, String second);
}
