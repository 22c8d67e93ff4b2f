/*
 * Runnable that, when run, reports a failure carrying ErrorEvent code 3 to its stored
 * ResultCallback.
 */
package app.ads.client;

public final class DispatchTask4 implements Runnable {
    public final ResultCallback listener;

    public DispatchTask4(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = this.listener;
        ErrorEvent errorEvent = new ErrorEvent(3);
        resultCallback.onFailure(errorEvent);
    }
}
