/*
 * Splits a result callback into two actions. Success values, null included, go to the success
 * sink, and any failure runs the failure task without passing on the throwable.
 */
package app.ads.client;

import javax.annotation.Nullable;

public final class CallbackAdapter2 implements ResultCallback {
    public final Callback2 successSink;
    public final Task2 failureAction;

    public CallbackAdapter2(Dispatcher dispatcher, Callback2 callback2, Task2 task2) {
        this.successSink = callback2;
        this.failureAction = task2;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.failureAction.run();
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        this.successSink.accept(obj);
    }
}
