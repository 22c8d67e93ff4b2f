/*
 * Immutable holder that pairs a command name and its Bundle extras with a key and the callback to
 * notify.
 */
package app.ads.client;

import android.os.Bundle;

public final class MediaCommand {
    public final String name;
    public final Bundle extras;
    public final MediaCallback callback;
    public final String key;

    public MediaCommand(String key, String name, Bundle extras, MediaCallback callback) {
        this.key = key;
        this.callback = callback;
        this.name = name;
        this.extras = extras;
    }
}
