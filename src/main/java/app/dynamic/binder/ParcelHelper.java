/*
 * Static helpers that write booleans, optional Parcelables and binder-backed interfaces into a
 * Parcel. Each uses a fixed layout that the matching read or write on the other side has to
 * mirror.
 */
package app.dynamic.binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        // The boolean takes a full int, so the reader must read it with readInt.
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The presence flag comes first: 0 means no object body follows and null is returned; any
        // other value lets the creator read the body from the current position.
        if (parcel.readInt() == 0) return null;
        return creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface still writes a null binder, so the slot is kept and later fields stay
        // in place.
        if (value == null) {
            parcel.writeStrongBinder(null);
            return;
        }
        parcel.writeStrongBinder(value.asBinder());
    }
}
