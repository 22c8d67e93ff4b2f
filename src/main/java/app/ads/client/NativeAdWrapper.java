/*
 * Adapts a NetworkConfig and a ClickHandler to the NativeAdBase interface. Every content getter
 * reads from the NetworkConfig, while impressions, touches and destroy go to the ClickHandler. The
 * template id is the value given at construction. The wrapper keeps no state beyond these three
 * final references, so each call returns whatever the two delegates hold at that moment.
 */
package app.ads.client;

import android.os.Bundle;

import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import java.util.List;

import javax.annotation.Nullable;

public final class NativeAdWrapper extends NativeAdBase
{
    public final NetworkConfig adData;
    public final ClickHandler clickHandler;
    /**
     * May be null; getCustomTemplateId returns it unchanged.
     */
    @Nullable
    public final String templateId;
    
    public NativeAdWrapper(@Nullable final String templateId, final ClickHandler clickHandler, final NetworkConfig adData) {
        this.templateId = templateId;
        this.clickHandler = clickHandler;
        this.adData = adData;
    }
    
    @Override
    public final String getCustomTemplateId() {
        return this.templateId;
    }
    
    @Override
    public final String getHeadline() {
        return this.adData.getHeadline();
    }
    
    @Override
    public final String getStore() {
        return this.adData.getStore();
    }
    
    @Override
    public final AttributionInfo2 getLogo() {
        return this.adData.getLogo();
    }
    
    @Override
    public final String getCallToAction() {
        return this.adData.getCallToAction();
    }
    
    @Override
    public final IObjectWrapper getMediaContent() {
        // Returns the NetworkConfig's media content, unlike getWrappedMediaContent below.
        return this.adData.getMediaContent();
    }
    
    @Override
    public final String getAdvertiser() {
        return this.adData.getAdvertiser();
    }
    
    @Override
    public final List getImagesList() {
        return this.adData.getImagesList();
    }
    
    /**
     * Wraps the click handler itself rather than any media from adData, so a caller that unwraps
     * it receives the ClickHandler.
     */
    @Override
    public final IObjectWrapper getWrappedMediaContent() {
        return ObjectWrappers.wrap(this.clickHandler);
    }
    
    @Override
    public final void recordImpression(final Bundle bundle) {
        this.clickHandler.recordImpression(bundle);
    }
    
    @Override
    public final boolean handleTouch(final Bundle bundle) {
        // Passes the handler's boolean back unchanged.
        return this.clickHandler.handleTouch(bundle);
    }
    
    @Override
    public final void reportTouchEvent(final Bundle bundle) {
        this.clickHandler.reportTouchEvent(bundle);
    }
    
    /**
     * Only the click handler is told; adData is left untouched.
     */
    @Override
    public final void destroy() {
        this.clickHandler.destroy();
    }
    
    @Override
    public final Bundle getExtras() {
        return this.adData.getExtras();
    }
    
    @Override
    public final VideoController getVideoController() {
        return this.adData.getVideoController();
    }
    
    @Override
    public final NativeAdImage getOverlay() {
        return this.adData.getOverlay();
    }
}
