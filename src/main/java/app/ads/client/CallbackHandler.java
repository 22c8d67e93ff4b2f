/*
 * Routes every message dispatched to this Handler through the overridable onMessage, whose default
 * falls back to normal Handler dispatch. Overrides must call super, or callbacks and handleMessage
 * are skipped.
 */
package app.ads.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    @CallSuper
    public void onMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final void dispatchMessage(Message message) {
        onMessage(message);
    }
}
