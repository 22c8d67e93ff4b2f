/*
 * Unchecked exception for a message that lacks required fields. Its text is fixed and
 * missingFields stays null. toInvalidProtocolException rewraps that text as the parse exception.
 */
package app.ads.client;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {
    public final List<String> missingFields;

    public MissingFieldsException(MessageLite messageLite) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }

    public final InvalidProtocolBufferException toInvalidProtocolException() {
        return new InvalidProtocolBufferException(getMessage());
    }
}
