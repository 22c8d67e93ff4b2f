/*
 * Contract for a DRM session that supplies a MediaCrypto for decoders, reports its state and last
 * error, and can be closed.
 */
package app.ads.client;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

@TargetApi(16)
public interface MediaCryptoSession {
    void close();

    Exception getError();

    MediaCrypto getMediaCrypto();

    int getState();

    boolean requiresSecureDecoderComponent(String str);

    void setEventListener(SourceListener eventListener);
}
