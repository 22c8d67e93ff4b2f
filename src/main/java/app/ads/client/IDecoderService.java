/*
 * Binder interface through which decoders are requested, answered as a ParcelFileHolder.
 */
package app.ads.client;

import android.os.IInterface;

public interface IDecoderService extends IInterface {
    ParcelFileHolder requestDecoders(FetchRequest request);
}
