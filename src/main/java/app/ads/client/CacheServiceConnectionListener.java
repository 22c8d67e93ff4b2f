/*
 * Connection callbacks that keep the ThreadPool's service reference in step with its client's
 * connection state. Each callback updates the reference under the ThreadPool lock and then calls
 * notifyAll on that lock, waking any thread waiting on it.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import app.ads.common.internal.BaseServiceClient;

public final class CacheServiceConnectionListener implements BaseServiceClient.ConnectionCallbacks {
    public final ThreadPool service;

    public CacheServiceConnectionListener(ThreadPool service) {
        super();
        this.service = service;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        Object object = ThreadPool.getLock(this.service);
        synchronized (object) {
            try {
                if (ThreadPool.getClient(this.service) != null) {
                    // The service is set only when a client exists. If getService throws
                    // DeadObjectException, the pool is disconnected instead, and waiters are still
                    // woken.
                    ThreadPool.setService(this.service, ThreadPool.getClient(this.service).getService());
                }
            }
            catch (DeadObjectException deadObjectException) {
                ErrorLog.error("Unable to obtain a cache service instance.", deadObjectException);
                ThreadPool.disconnect(this.service);
            }
            ThreadPool.getLock(this.service).notifyAll();
            return;
        }
    }

    @Override
    public final void onConnectionSuspended(int n) {
        Object object = ThreadPool.getLock(this.service);
        synchronized (object) {
            // Clearing the reference means that woken waiters find no service.
            ThreadPool.setService(this.service, null);
            ThreadPool.getLock(this.service).notifyAll();
            return;
        }
    }
}
