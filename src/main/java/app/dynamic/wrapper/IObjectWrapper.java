/*
 * Binder interface with no methods of its own, used by the loader calls to carry wrapped objects
 * under a fixed descriptor. Stub is the local side, and asInterface turns a received binder into
 * an IObjectWrapper.
 */
package app.dynamic.wrapper;

import app.dynamic.binder.ProxyBase;
import app.dynamic.binder.TransactStub;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    public static class Stub extends TransactStub implements IObjectWrapper {

        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            // If the binder lives in this process and its local interface is an IObjectWrapper,
            // that object is returned as is; otherwise a Proxy wraps the remote binder.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }

            return new Proxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }


        public static final class Proxy extends ProxyBase implements IObjectWrapper {
            public Proxy(IBinder remote) { super(remote, "com.google.android.gms.dynamic.IObjectWrapper"); }
        }
    }
}
