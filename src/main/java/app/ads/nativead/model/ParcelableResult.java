/*
 * Carries a boolean flag and two optional binders across processes as a SafeParcelable. The first
 * binder is wrapped as an AdapterCallback once, at construction, while the second is stored raw
 * and wrapped as ResultData on each getBinderToken call. writeToParcel emits the flag and both
 * binders under field ids 1 to 3.
 */
package app.ads.nativead.model;

import app.ads.client.AdapterCallback;
import app.ads.client.AppEventListenerStub;
import app.ads.client.KeepAnnotation;
import app.ads.client.ResultData;
import app.ads.client.ResultDataStub;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A SafeParcelable holding a flag and two optional remote binders.
 */
@KeepAnnotation
public final class ParcelableResult extends AbstractSafeParcelable {
    /**
     * The Parcelable machinery uses this to rebuild instances, so the field ids it reads must
     * match those written in writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new NativeAdCreator();
    public final boolean granted;
    @Nullable
    public final AdapterCallback callback;
    @Nullable
    public final IBinder binderToken;

    public ParcelableResult(boolean z, @Nullable IBinder binderCallback, @Nullable IBinder binderToken) {
        this.granted = z;
        // A null binder leaves callback null instead of being passed to asInterface.
        this.callback = binderCallback != null ? AppEventListenerStub.asInterface(binderCallback) : null;
        this.binderToken = binderToken;
    }

    public final boolean isGranted() {
        return this.granted;
    }

    @Nullable
    public final AdapterCallback getCallback() {
        return this.callback;
    }

    @Nullable
    public final ResultData getBinderToken() {
        return ResultDataStub.asInterface(this.binderToken);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.isGranted());
        IInterface buffer = this.callback;
        // The callback is turned back into its binder; with writeNull false, a null binder writes
        // no field at all.
        SafeParcelWriter.writeIBinder(out, 2, buffer == null ? null : buffer.asBinder(), false);
        SafeParcelWriter.writeIBinder(out, 3, binderToken, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
