package app.ads.client;

import app.config.AppContainer;

/**
 * Runnable that delivers one stored event to one listener. Any Throwable from the listener is
 * reported and logged rather than thrown, so the thread or executor running it keeps going.
 */
public final class EventNotifier implements Runnable {
    public final Object event;
    public final ResultConsumerContract listener;

    public EventNotifier(ResultConsumerContract resultConsumerContract, Object obj) {
        this.listener = resultConsumerContract;
        this.event = obj;
    }

    @Override
    public final void run() {
        ResultConsumerContract resultConsumerContract = this.listener;
        Object obj = this.event;
        try {
            resultConsumerContract.onNotify(obj);
        } catch (Throwable th) {
            AppContainer.exceptionReporter().reportException(th, "EventEmitter.notify");
            AppLog.verboseWithError("Event emitter exception.", th);
        }
    }
}
