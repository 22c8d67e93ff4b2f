/*
 * Callback interface through which the remote side delivers one Bundle per call.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle);
}
