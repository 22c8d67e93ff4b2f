/*
 * Runnable that, when run, looks up the dispatcher's listener at that moment and hands it the
 * stored format.
 */
package app.ads.client;

public final class AudioFormatNotifier implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Format format;

    public AudioFormatNotifier(AudioEventDispatcher dispatcher, Format format) {
        this.dispatcher = dispatcher;
        this.format = format;
    }

    @Override
    public final void run() {
        AudioEventDispatcher.getListener(dispatcher).onInputFormat(format);
    }
}
