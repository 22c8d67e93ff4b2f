/*
 * IOException for a URI whose scheme is not supported; the scheme is kept in a field as well as in
 * the message, so callers can check it without parsing the text.
 */
package app.ads.client;

import java.io.IOException;

/**
 * Thrown when a URI has an unsupported scheme.
 */
public final class UnsupportedUriSchemeException extends IOException {

    /** The scheme from the URI. */
    public final String scheme;

    /**
     * @param scheme The scheme from the URI.
     */
    public UnsupportedUriSchemeException(String scheme) {
        super("Unsupported URI scheme: " + scheme);
        this.scheme = scheme;
    }

}
