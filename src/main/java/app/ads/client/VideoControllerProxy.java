/*
 * Maps video events onto an action listener. A start event passes its id to the listener's
 * asset-click method, and an end event calls its dismissal method.
 */
package app.ads.client;

import app.ads.nativead.model.AdActionListener;

public final class VideoControllerProxy extends VideoEventStub {

    public final AdActionListener delegate;

    public VideoControllerProxy(AdActionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoStart(String id) {
        delegate.onAssetClicked(id);
    }

    @Override
    public void onVideoEnd() {
        delegate.onAdDismissed();
    }
}
