/*
 * Runnable carrying one named event with its start and end times. Running it records them through
 * the dispatcher's recorder, so the recording can be queued on an executor or handler.
 */
package app.ads.client;

public final class DeferredEventRunnable implements Runnable {
    public final EventDispatcher2 dispatcher;
    public final String eventName;
    public final long startTime;
    public final long endTime;

    public DeferredEventRunnable(EventDispatcher2 dispatcher, String eventName, long startTime, long endTime) {
        super();
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // The recorder is looked up when the task runs, not when it is constructed.
        EventDispatcher2.getRecorder(this.dispatcher).recordEvent(this.eventName, this.startTime, this.endTime);
    }
}
