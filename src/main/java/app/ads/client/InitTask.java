/*
 * Gives a base task three alternative ways to produce a settings object: a call to a key store
 * service, a local lookup through the ad overlay, and a fallback that logs and builds a new
 * initializer.
 */
package app.ads.client;

import android.content.Context;
import app.dynamic.wrapper.ObjectWrappers;

public final class InitTask extends BaseTask {
    public final Context context;
    public final AdComponents components;

    public InitTask(AdComponents initializer, Context context2) {
        this.components = initializer;
        this.context = context2;
    }

    /**
     * The service receives the context in wrapped form, together with a fixed integer argument.
     */
    @Override
    public final Object callService(KeyStoreService storageService) {
        return storageService.getPrimitiveSetByIndex(ObjectWrappers.wrap(this.context), 15000000);
    }

    @Override
    public final Object createFallback() {
        AdComponents.logNoAdsFallback(this.context, "mobile_ads_settings");
        return new MobileAdsInitializer();
    }

    @Override
    public final Object createLocal() {
        return AdComponents.getAdOverlay(this.components).getSettings(this.context);
    }
}
