/*
 * Int-based boolean encoding for binder parcels, used by AdvertisingIdProxy for its request and
 * reply flags.
 */
package thirdparty.sdk.services.client.internal.adid;

import android.os.Parcel;

public class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    // The value is ignored; true is always written.
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(1);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true; for example 2 and -1 both give true.
        return parcel.readInt() != 0;
    }
}
