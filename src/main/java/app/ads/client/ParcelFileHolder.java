/*
 * Parcelable holder for an optional ParcelFileDescriptor that a caller can take once as an
 * InputStream. All access to the descriptor is synchronized on the instance. After takeInputStream
 * the field is null, so later takes return null and hasFileDescriptor reports false. writeToParcel
 * writes whatever descriptor is currently held as field 2 inside an object header.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.common.internal.parcel.ParcelWriter;
import app.common.internal.parcel.ParcelableBase;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

@KeepAnnotation
public final class ParcelFileHolder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new ParcelDescriptorCreator();
    @Nullable
    @GuardedBy("this")
    public ParcelFileDescriptor fileDescriptor;

    /**
     * Creates a holder with no descriptor, which makes takeInputStream return null straight away.
     */
    public ParcelFileHolder() {
        this((ParcelFileDescriptor) null);
    }

    public ParcelFileHolder(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
        this.fileDescriptor = parcelFileDescriptor;
    }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    @Nullable
    public final synchronized InputStream takeInputStream() {
        if (this.fileDescriptor == null) {
            return null;
        }
        // The AutoCloseInputStream closes the descriptor when the stream is closed, so ownership
        // passes to the caller. Clearing the field means the holder can no longer hand out or
        // write that descriptor.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        this.fileDescriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized ParcelFileDescriptor getFileDescriptor() {
        return this.fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        // Reads through the synchronized getter, so a descriptor already taken by takeInputStream
        // is written as null.
        ParcelWriter.writeParcelable(parcel, 2, getFileDescriptor(), i, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
