/*
 * Server side of a Binder interface for an ad overlay: each incoming transaction is decoded from a
 * Parcel and turned into a call on an OverlayActivityBridge method that a subclass implements.
 * asInterface gives a client a bridge for a binder, returning the in-process object when there is
 * one and otherwise wrapping the binder in AdOverlayProxy.
 */
package app.ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.wrapper.ObjectWrapperStub;

public abstract class AdOverlayStub extends Binder2 implements OverlayActivityBridge {
    public AdOverlayStub() {
        // This descriptor must match the one queried in asInterface, so that a local lookup finds
        // this object.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * A null binder yields null rather than a proxy; a local interface of some other type also
     * falls through to a proxy.
     */
    public static OverlayActivityBridge asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface query = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (query instanceof OverlayActivityBridge) {
            return (OverlayActivityBridge) query;
        }
        return new AdOverlayProxy(binder);
    }

    // Routes each incoming transaction code to the matching overlay callback
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                onCreate(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 2:
                showOverlay();
                break;
            case 3:
                onStart();
                break;
            case 4:
                onResume();
                break;
            case 5:
                onPause();
                break;
            case 6:
                // The same bundle read from the request is passed to onSaveInstanceState and then
                // written into the reply, so whatever the callee stores in it reaches the caller.
                Bundle bundle = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                parcel2.writeNoException();
                ParcelUtil.writeBundle(parcel2, bundle);
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onDestroy();
                break;
            case 9:
                closeOverlay();
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                boolean isShowing = isShowing();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, isShowing);
                return true;
            case 12:
                // The two ints are read in argument order before the Intent, so the sender must
                // write them in that same order.
                onActivityResult(parcel.readInt(), parcel.readInt(), ParcelUtil.readParcelable(parcel, Intent.CREATOR));
                break;
            case 13:
                setOverlayType(ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                break;
            // Unknown codes return false without writing a reply, leaving the transaction
            // unhandled.
            default:
                return false;
        }
        // Calls with no result share this empty success reply; cases 6 and 11 return earlier
        // because they add a payload after it.
        parcel2.writeNoException();
        return true;
    }
}
