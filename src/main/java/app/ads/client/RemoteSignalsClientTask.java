/*
 * Fetches ad signals from a remote service in two steps. fetchSignals stores the request parcel
 * and starts the service connection, and onConnected sends the request once the connection is up.
 * The result arrives through the future returned to callers. The lock, the two flags and the
 * future all come from the base class and are shared by both steps.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import app.config.AppContainer;

public final class RemoteSignalsClientTask extends SignalsClientTaskBase {

    public RemoteSignalsClientTask(Context context) {
        Looper handlerLooper = AppContainer.getPrefsStore().getLooper();
        client = new SignalsServiceClient(context, handlerLooper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (lock) {
            // The flag keeps a second connection callback from sending the request twice.
            if (!serviceConnected) {
                serviceConnected = true;
                try {
                    client.getService().requestSignals(parcel, new SignalsCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    // A failed remote call completes the future with a RequestFailedException
                    // instead of letting the exception escape.
                    future.fail(new RequestFailedException(0));
                } catch (Throwable t) {
                    AppContainer.getNotificationHub().logException(t, "RemoteSignalsClientTask.onConnected");
                    future.fail(new RequestFailedException(0));
                }
            }
        }
    }

    public final ResultFuture<InputStream> fetchSignals(AdSignalsParcel adSignalsParcel) {
        synchronized (lock) {
            // Later calls return the same future without reconnecting, so only the first parcel is
            // ever sent.
            if (requestStarted) {
                return future;
            }
            requestStarted = true;
            parcel = adSignalsParcel;
            client.connect();
            future.addListener(this::onRequestComplete, AdExecutors.listenerExecutor);
            return future;
        }
    }
}
