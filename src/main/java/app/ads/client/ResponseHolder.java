/*
 * Immutable pair of an ad context and its metadata; only the metadata getter is marked as possibly
 * returning null.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public class ResponseHolder {
    public final AdContext adResponse;
    public final AdMetadata metadata;

    public ResponseHolder(AdContext adResponse, AdMetadata metadata) {
        this.adResponse = adResponse;
        this.metadata = metadata;
    }

    public final AdContext getAdResponse() {
        return this.adResponse;
    }

    @Nullable
    public final AdMetadata getMetadata() {
        return this.metadata;
    }
}
