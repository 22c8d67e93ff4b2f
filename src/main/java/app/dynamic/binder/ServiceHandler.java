/*
 * Handler that runs its messages on the looper it is given, optionally routing them first through
 * a Handler.Callback.
 */
package app.dynamic.binder;

import android.os.Handler;
import android.os.Looper;

public class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper) {
        super(looper);
    }

    public ServiceHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
