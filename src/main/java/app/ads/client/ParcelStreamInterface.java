/*
 * Binder interface that sends either a ParcelPayload or a ParcelFileDescriptor.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ParcelStreamInterface extends IInterface {
    void sendPayload(ParcelPayload payload);

    void sendFileDescriptor(ParcelFileDescriptor fileDescriptor);

}
