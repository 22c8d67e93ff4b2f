/*
 * Builds a ParcelableResult by looping while the parcel's data position is below a computed end,
 * sorting each header by field id into a flag or one of two binders.
 */
package app.ads.nativead.model;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooOO0;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ParcelableResult} instances from a parcel.
 */
public final class NativeAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = OooOO0.OooOOoo(parcel);
        boolean isSuccess = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < length) {
            int header = OooOO0.OooOOO0(parcel);
            int fieldId = OooOO0.OooOO0(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Other field ids are handed to OooOO0.OooOOo without storing anything.
                        OooOO0.OooOOo(parcel, header);
                    } else {
                        iBinder = OooOO0.OooOOO(parcel, header);
                    }
                } else {
                    iBinder2 = OooOO0.OooOOO(parcel, header);
                }
            } else {
                isSuccess = OooOO0.OooOO0O(parcel, header);
            }
        }
        OooOO0.OooO(parcel, length);
        // Field 2's binder is passed before field 3's, and any field missing from the parcel
        // leaves false or null.
        return new ParcelableResult(isSuccess, iBinder2, iBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array, so every slot starts null.
        return new ParcelableResult[size];
    }
}
