/*
 * Binder-style interface whose implementers receive ad responses through sendEvent.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdEventInterface extends IInterface {
    void sendEvent(AdResponse adResponse);
}
