/*
 * Binder interface that receives a ParcelFileDescriptor from the other side.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ParcelFileCallback extends IInterface {
    void onFileDescriptorReceived(ParcelFileDescriptor parcelFileDescriptor);
}
