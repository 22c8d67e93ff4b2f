/*
 * Client-side binder proxy for a remote video controller. Each call obtains a request parcel that
 * already carries the interface token and runs a transaction identified by a numeric code. Calls
 * that expect a reply read the result and then recycle the reply parcel. Each code has to match
 * the one the remote stub handles for the same method.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VideoControllerProxy2
        extends RemoteProxyBase 
        implements VideoControllerApi {

    public VideoControllerProxy2(IBinder binder) {
        // Descriptor written as the interface token on every request; the remote side checks it
        // against its own before handling the call.
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final float getAspectRatio() {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        // Transaction 9 replies with a single float, read straight from the reply parcel.
        Parcel transactAndReadException = transactWithResult(9, obtainAndWriteInterfaceToken);
        float readFloat = transactAndReadException.readFloat();
        transactAndReadException.recycle();
        return readFloat;
    }

    @Override
    public final void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        ParcelUtil.writeInterface(obtainAndWriteInterfaceToken, callbacks);
        // No reply value is read for this call, so nothing comes back to the caller.
        transactNoResult(8, obtainAndWriteInterfaceToken);
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() {
        VideoLifecycleCallbacks callbacks;
        Parcel obtainAndWriteInterfaceToken = obtainRequest();
        Parcel transactAndReadException = transactWithResult(11, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // A null binder yields null. Otherwise queryLocalInterface returns the object itself when
        // it lives in this process, which avoids a proxy, and a binder from another process is
        // wrapped in VideoLifecycleCallbacksProxy.
        if (readStrongBinder == null) {
            callbacks = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                callbacks = (VideoLifecycleCallbacks) queryLocalInterface;
            } else {
                callbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return callbacks;
    }

}
