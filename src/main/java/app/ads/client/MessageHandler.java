package app.ads.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Handler that forwards every message to an {@link ExoPlayerImpl}. */
public final class MessageHandler extends Handler {

    public final ExoPlayerImpl eventQueue;

    /**
     * Creates an instance.
     *
     * @param eventQueue ExoPlayerImpl that will receive messages from this Handler.
     * @param looper The looper this Handler runs on.
     */
    public MessageHandler(ExoPlayerImpl eventQueue, Looper looper) {
        super(looper);
        this.eventQueue = eventQueue;
    }

    /**
     * Runs on the looper passed to the constructor, so handleInternalMessage executes on that
     * looper's thread.
     */
    @Override
    public void handleMessage(Message msg) {
        eventQueue.handleInternalMessage(msg);
    }
}
