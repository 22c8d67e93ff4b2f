/*
 * Deferred retry of a view check that passes the attempt count minus one back into
 * ViewCheckHost.check.
 */
package app.ads.client;

import android.view.View;

public final class ViewCheckTask implements Runnable {
        public final ViewCheckHost host;
        public final View view;
        public final CallbackTarget callbackTarget;
        public final int attempt;

    public ViewCheckTask(ViewCheckHost host, View view, CallbackTarget callbackTarget, int attempt) {
        this.host = host;
        this.view = view;
        this.callbackTarget = callbackTarget;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        // Decrements on every run. For example, a task created with attempt 3 calls check with 2.
        ViewCheckHost.check(this.host, this.view, this.callbackTarget, this.attempt - 1);
    }
}
