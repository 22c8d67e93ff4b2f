/*
 * Tracks one binding to the service named by the manager's base intent and passes service
 * callbacks on to every registered ServiceConnection. bind sets state 3 and, if the bind succeeds,
 * posts a delayed handler message keyed on the listener. onServiceConnected cancels that message,
 * stores the binder and component name, notifies each connection and sets state 1.
 * onServiceDisconnected and unbind cancel the same message and return state to 2. The context,
 * handler, lock, base intent and delay all come from the shared ConnectionManager.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

public final class ConnectionState implements ServiceConnection {

    /**
     * A HashSet of registered callbacks, so adding the same connection twice keeps one entry and
     * it is notified once.
     */
    public final Set<ServiceConnection> connections;
    public IBinder binder;
    public final ServiceConnector.ListenerHolder listener;
    public boolean bound;
    public int state;
    public ComponentName componentName;
    public final ConnectionManager manager;

    public ConnectionState(ConnectionManager manager, ServiceConnector.ListenerHolder listener) {
        this.manager = manager;
        this.listener = listener;
        this.connections = new HashSet<>();
        // Starts in state 2, the same value that unbind and a failed bind restore.
        this.state = 2;
    }

    public final void unbind(String str) {
        // Removes any pending delayed bind message for this listener before unbinding, so it is
        // not delivered after the binding is gone.
        ConnectionManager.getHandler(manager).removeMessages(1, this.listener);
        ConnectionManager.getContext(this.manager).unbindService(ConnectionManager.getBaseIntent(manager), this);
        this.bound = false;
        this.state = 2;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean hasConnection(ServiceConnection conn) {
        return this.connections.contains(conn);
    }

    public final void addConnection(ServiceConnection conn, String str) {
        ConnectionManager.getContext(this.manager);
        ConnectionManager.getBaseIntent(manager);
        listener.checkIntent(ConnectionManager.getBaseIntent(this.manager));
        this.connections.add(conn);
    }

    public final void removeConnection(ServiceConnection conn, String str) {
        ConnectionManager.getContext(this.manager);
        ConnectionManager.getBaseIntent(manager);
        this.connections.remove(conn);
    }

    public final void bind(String str) {
        // State 3 marks a bind in progress until a callback, unbind or failure changes it.
        this.state = 3;
        this.bound = ConnectionManager.getContext(manager).bindService(ConnectionManager.getBaseIntent(manager), str, listener.checkIntent(ConnectionManager.getBaseIntent(manager)), this, listener.getBindFlags());
        // On success a delayed message with what 1 and the listener as obj is posted;
        // onServiceConnected, onServiceDisconnected and unbind remove it by that same pair.
        if (this.bound) {
            Message obtainMessage = ConnectionManager.getHandler(manager).obtainMessage(1, this.listener);
            ConnectionManager.getHandler(manager).sendMessageDelayed(obtainMessage, ConnectionManager.getBindDelay(manager));
            return;
        }
        // On failure, state returns to 2 and unbindService is still called; an
        // IllegalArgumentException from that call is ignored, so it cannot make bind throw.
        this.state = 2;
        try {
            ConnectionManager.getContext(manager).unbindService(ConnectionManager.getBaseIntent(manager), this);
        } catch (IllegalArgumentException unused) {
        }
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ConnectionManager.getLock(manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, this.listener);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection onServiceConnected : this.connections) {
                onServiceConnected.onServiceConnected(name, service);
            }
            // State becomes 1 only after every connection has been notified, and all of it happens
            // under the manager lock.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ConnectionManager.getLock(this.manager)) {
            ConnectionManager.getHandler(manager).removeMessages(1, this.listener);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection onServiceDisconnected : this.connections) {
                onServiceDisconnected.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
