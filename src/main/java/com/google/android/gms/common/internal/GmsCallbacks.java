/*
 * Declares the three callbacks a remote service can invoke, plus a stub that decodes incoming
 * transactions. Codes 1, 2 and 3 are read from the data parcel and dispatched to
 * onPostInitComplete, onStatusChanged and onServiceConnected; subclasses implement those three
 * methods.
 */
package com.google.android.gms.common.internal;

import app.dynamic.binder.ParcelHelper;
import app.dynamic.binder.TransactStub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder interface for callbacks from the remote service.
 */
public interface GmsCallbacks extends IInterface {

    void onServiceConnected(int p1, IBinder p2, ConnectionInfo p3);
    void onStatusChanged(int p1, Bundle p2);
    void onPostInitComplete(int p1, IBinder p2, Bundle p3);
     abstract class GmsCallbacksStub extends TransactStub implements GmsCallbacks {

           public GmsCallbacksStub() {
             super("com.google.android.gms.common.internal.IGmsCallbacks");
           }

        @Override
        public final boolean onCustomTransact(int p1, Parcel p2, Parcel p3, int p4) {
           // Arguments are read in the exact order the caller wrote them, and reordering the reads
           // would misalign the parcel. An unknown code returns false without writing to the
           // reply.
           switch (p1) {
               case 1 : onPostInitComplete(p2.readInt(), p2.readStrongBinder(), ParcelHelper.readParcelable(p2, Bundle.CREATOR)); break;
               case 2: onStatusChanged(p2.readInt(), ParcelHelper.readParcelable(p2, Bundle.CREATOR)); break;
               case 3: onServiceConnected(p2.readInt(), p2.readStrongBinder(),
                       ParcelHelper.<ConnectionInfo>readParcelable(p2, ConnectionInfo.CREATOR)); break;
               default: return false;
           }
            // Written only after a handled callback returns normally.
            p3.writeNoException();
            return true;
        }
    }
}
