/*
 * Marker for binder callback types; it adds nothing to IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
