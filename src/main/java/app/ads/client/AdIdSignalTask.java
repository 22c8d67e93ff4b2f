/*
 * Fills a shared AdMethodRegistry.Result with the device advertising identifier, either through an
 * AdIdClient or by reflectively calling a method held by the ReflectiveTask base. runTask picks
 * the route: with reflection enabled it defers to the base class, otherwise it reads through the
 * AdIdClient when the client uses one. Every write to the result happens while holding the
 * result's monitor.
 */
package app.ads.client;

import app.request.adid.AdIdClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class AdIdSignalTask extends ReflectiveTask {

    public AdIdSignalTask(AdClient adClient, String clientClassName, String adClientMethodName, AdMethodRegistry.Result adMethodResult, int offset, int timeoutMs) {
        super(adClient, clientClassName, adClientMethodName, adMethodResult, offset, 24);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (adClient.usesAdIdClient()) {
            readAdvertisingId();
            return;
        }
        synchronized (adMethodResult) {
            // Passing null as the receiver means the reflected method must be static; it takes the
            // client's Context, and its return is cast to String.
            String str = (String) method.invoke(null, adClient.getContext());
            adMethodResult.setIdentifier(str);
        }
    }

    @Override
    public final Void runTask() {
        if (adClient.isReflectionEnabled()) {
            return super.runTask();
        }
        if (adClient.usesAdIdClient()) {
            readAdvertisingId();
            return null;
        }
        return null;
    }

    public final void readAdvertisingId() {
        AdIdClient adRequestParams = adClient.getAdIdClient();
        if (adRequestParams == null) {
            return;
        }
        try {
            AdIdClient.AdIdInfo adIdInfo = adRequestParams.getInfo();
            // The raw id goes through ActivityFinder.encode; a null from it leaves the result
            // untouched.
            String str = ActivityFinder.encode(adIdInfo.getId());
            if (str != null) {
                // Identifier, tracking flag and type are set under one lock, so a reader holding
                // the same monitor sees all three together.
                synchronized (adMethodResult) {
                    adMethodResult.setIdentifier(str);
                    adMethodResult.setTrackingLimited(adIdInfo.isTrackingLimited());
                    adMethodResult.setIdentifierType(AdMethodRegistry.Identifier.DEVICE_IDENTIFIER_ANDROID_AD_ID);
                }
            }
        } catch (IOException e) {
            // The identifier stays unset when the ad id cannot be read
        }
    }

    @Override
    public final Object call() {
        return runTask();
    }
}
