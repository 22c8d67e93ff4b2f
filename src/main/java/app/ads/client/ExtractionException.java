/*
 * IOException with no message that carries an integer error code set at construction.
 */
package app.ads.client;

import java.io.IOException;

public final class ExtractionException extends IOException {
    public final int errorCode;

    public ExtractionException(int errorCode) {
        this.errorCode = errorCode;
    }
}
