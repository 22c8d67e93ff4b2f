/*
 * Binder-capable callback interface that reports a text message and an opened event.
 */
package app.ads.client;

import android.os.IInterface;

public interface IOverlayCallback extends IInterface {
    void onMessage(String s);

    void onOpened();
}
