/*
 * Forwards each loaded custom-template ad to an identifiable-item listener, converting the
 * received API object through NativeCustomTemplateAdWrapper.wrap before handing it on.
 */
package app.ads.client;

import app.ads.nativead.model.IdentifiableListener;

@AdsApi
public final class CustomTemplateAdLoadedProxy
        extends CustomTemplateAdLoadedStub {

    public final IdentifiableListener delegate;

    public CustomTemplateAdLoadedProxy(IdentifiableListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCustomTemplateAdLoaded(NativeCustomTemplateAdApi ncta) {
        this.delegate.onItemLoaded(NativeCustomTemplateAdWrapper.wrap(ncta));
    }

}
