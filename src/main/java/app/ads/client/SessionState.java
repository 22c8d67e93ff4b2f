/*
 * Mutable holder for flags, a payload and a timestamp, tied to an ExtensionRegistry that the
 * constructor rejects when null.
 */
package app.ads.client;

import java.util.Objects;

public final class SessionState {
    public int flags;
    public Object payload;
    public final ExtensionRegistry session;
    public long timestamp;

    public SessionState(ExtensionRegistry extensionRegistry) {
        Objects.requireNonNull(extensionRegistry);
        this.session = extensionRegistry;
    }
}
