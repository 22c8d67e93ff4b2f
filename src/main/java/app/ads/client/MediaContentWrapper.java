/*
 * Wraps a MediaContentApi so it can be passed along as a NativeAd Extras value.
 */
package app.ads.client;

import app.ads.nativead.model.NativeAd.Extras;

@KeepAnnotation
public final class MediaContentWrapper extends Extras {

    public final MediaContentApi mediaContent;

    public MediaContentWrapper(MediaContentApi mediaContent) {
        this.mediaContent = mediaContent;
    }
}
