/*
 * IOException that carries a numeric status code for callers to inspect.
 */
package app.ads.client;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
    public final int statusCode;


    public ErrorCodeException(int statusCode) {
        this.statusCode = statusCode;
    }
}
