/*
 * Parcelable holding a version number and a byte array, written as fields 1 and 2 inside an object
 * header; CREATOR reads it back.
 */
package app.ads.client;

import app.play.services.sdk.common.util.parcel.ParcelWriter;
import app.play.services.sdk.common.util.parcel.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

public final class BytesPayload extends ParcelableBase {

    public static final Parcelable.Creator<BytesPayload> CREATOR = new CacheParcelCreator();
    public final int version;
    public final byte[] data;

    public BytesPayload(int i, byte[] data) {
        this.version = i;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start returned here must be passed to finishObjectHeader after both field writes.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeByteArray(parcel, 2, this.data, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Sets the version to 1.
     */
    public BytesPayload(byte[] data) {
        this(1, data);
    }
}
