/*
 * Binder interface type with no methods of its own.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {

}
