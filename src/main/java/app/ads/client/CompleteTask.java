/*
 * Runnable that clears the shared playback counters and then passes that same counters object to
 * the host's listener through notifyComplete.
 */
package app.ads.client;

public final class CompleteTask implements Runnable {
    public final NotifierHost host;
    public final PlaybackCounters counters;

    public CompleteTask(NotifierHost host, PlaybackCounters counters) {
        this.host = host;
        this.counters = counters;
    }

    @Override
    public final void run() {
        this.counters.reset();
        NotifierHost.getListener(this.host).notifyComplete(this.counters);
    }
}
