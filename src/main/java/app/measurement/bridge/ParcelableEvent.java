/*
 * Parcelable value for one event: two timestamps, an enabled flag, a name, an origin, an app id
 * and a parameter Bundle. writeToParcel lays the fields out through ParcelWriter, each tagged with
 * a numeric id inside an object header. CREATOR is the factory that rebuilds an instance on the
 * reading side.
 */
package app.measurement.bridge;

import thirdparty.sdk.services.client.common.internal.parcel.ParcelWriter;
import thirdparty.sdk.services.client.common.internal.parcel.ParcelableBase;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new EventParcelCreator();
    public final boolean enabled;
    public final long firstTimestamp;
    public final long secondTimestamp;
    public final String name;
    public final String origin;
    public final String appId;
    public final Bundle params;

    /**
     * The parameters follow the id order used in writeToParcel, from firstTime as id 1 to
     * eventParams as id 7.
     */
    public ParcelableEvent(long firstTime, long secondTime, boolean isEnabled, String eventName, String eventOrigin, String eventAppId, Bundle eventParams) {
        this.firstTimestamp = firstTime;
        this.secondTimestamp = secondTime;
        this.enabled = isEnabled;
        this.name = eventName;
        this.origin = eventOrigin;
        this.appId = eventAppId;
        this.params = eventParams;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks where the header starts and must be passed to
        // finishObjectHeader after the last field is written.
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 7 identify the fields to the reader, so changing an id or reusing one for
        // another field changes the format the creator must decode.
        ParcelWriter.writeLong(parcel, 1, this.firstTimestamp);
        ParcelWriter.writeLong(parcel, 2, this.secondTimestamp);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.origin, false);
        ParcelWriter.writeString(parcel, 6, this.appId, false);
        ParcelWriter.writeBundle(parcel, 7, this.params, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
