/*
 * Runnable that first resets the playback counters and then passes that same counters object to
 * the dispatcher's listener through notifyAudioDisabled.
 */
package app.ads.client;

public final class DeferredLoadTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final PlaybackCounters counters;
    public DeferredLoadTask(AudioEventDispatcher dispatcher, PlaybackCounters counters) {

        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        counters.reset();
        AudioEventDispatcher.getListener(dispatcher).notifyAudioDisabled(counters);
    }
}
