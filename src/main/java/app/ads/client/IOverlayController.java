/*
 * Interface for controlling an overlay across a binder, since it extends IInterface. It has state
 * queries and setters for the identifier, data and four kinds of callback. Show, pause, resume and
 * destroy each come in two forms: a plain call and one that takes a WrappedObject context.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import vendor.mobile.sdk.services.wrapper.WrappedObject;

public interface IOverlayController extends IInterface {
    String getName();

    Bundle getMetadata();

    void setEnabled(boolean enabled);

    void setIdentifier(String identifier);

    void setEventCallback(EventCallback callback);

    void setResponseCallback(ResponseCallback callback);

    boolean isReady();

    void destroy();

    void showWithContext(WrappedObject wrappedObject);

    void setRewardedCallback(RewardedCallback callback);

    void setStatusCallback(StatusCallback callback);

    void pauseWithContext(WrappedObject wrappedObject);

    void setCustomData(String customData);

    void resumeWithContext(WrappedObject wrappedObject);

    void setExtraInfo(String extraInfo);

    void destroyWithContext(WrappedObject wrappedObject);

    void pause();

    void resume();

    void show();
}
