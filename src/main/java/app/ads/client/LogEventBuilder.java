/*
 * Collects a byte payload, an event code and a subcode, and on flush sends them through the
 * LogWriter's clearcut sink. The setters return this, so they can be chained before flush. Because
 * flush is synchronized, two flushes on one builder cannot interleave their writes to the sink.
 */
package app.ads.client;

import android.os.RemoteException;

public final class LogEventBuilder {
    public final LogWriter logger;
    public final byte[] payload;
    /**
     * Stays 0 if setEventCode is never called, and the same holds for eventSubcode.
     */
    public int eventCode;
    public int eventSubcode;

    /**
     * The options argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public LogEventBuilder(LogWriter logger, byte[] payload, LogOptions options) {
        this(logger, payload);
    }

    public LogEventBuilder(LogWriter logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    public final LogEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public final LogEventBuilder setEventSubcode(int eventSubcode) {
        this.eventSubcode = eventSubcode;
        return this;
    }

    public final synchronized void flush() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If the writer is disabled, nothing is sent and no error is logged.
            if (this.logger.enabled) {
                this.logger.clearcut.setPayload(this.payload);
                this.logger.clearcut.setEventCode(this.eventCode);
                this.logger.clearcut.setEventSubcode(this.eventSubcode);
                this.logger.clearcut.setExtension(null);
                this.logger.clearcut.send();
            }
        } catch (RemoteException e) {
            // A RemoteException is logged here rather than thrown, so flush never reports a failed
            // send to its caller.
            Logger2.error("Clearcut log failed", e);
        }
    }
}
