/*
 * A Binder callback contract, as IInterface implies, for ad lifecycle events. Each method reports
 * one event for the ad identified by an IObjectWrapper, with a status, error code or settings
 * where the event carries data. onBundle alone takes only a Bundle.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import app.dynamic.wrapper.IObjectWrapper;

public interface IAdServiceCallback extends IInterface {

    void onInitialized(IObjectWrapper wrapper);

    void onStatusChanged(IObjectWrapper wrapper, int status);

    void onLoaded(IObjectWrapper wrapper);

    void onLoadFailed(IObjectWrapper wrapper, int errorCode);

    void onClicked(IObjectWrapper wrapper);

    void onImpression(IObjectWrapper wrapper);

    void onClosed(IObjectWrapper wrapper);

    void onOpened(IObjectWrapper wrapper);

    void onLeftApplication(IObjectWrapper wrapper);

    void onSignal(IObjectWrapper wrapper, AdSettings settings);

    void onRewarded(IObjectWrapper wrapper);

    void onBundle(Bundle bundle);
}
