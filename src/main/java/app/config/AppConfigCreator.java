/*
 * Rebuilds an AppConfig from a parcel by reading tagged values until an end position. It matches
 * tags 2 to 10 against the ones AppConfig.writeToParcel writes.
 */
package app.config;

import OooO0Oo.OooO0o.OooO0O0.OooO00o.OooO0O0.OooOOOo.Oooo0O0.OooOO0;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooOO0.OooOOoo(parcel);
        // These are the values used when a tag is absent: title null, booleans false, scale 0.0f
        // and mode 0. The mode default differs from the -1 that the short AppConfig constructor
        // sets.
        String title = null;
        boolean enabled = false;
        boolean visible = false;
        boolean locked = false;
        float scale = 0.0F;
        int mode = 0;
        boolean dark = false;
        boolean hidden = false;
        boolean compact = false;

        // Tags can arrive in any order. If a tag repeats, the last value read wins, because each
        // case just overwrites its local.
        while (parcel.dataPosition() < end) {
            int header = OooOO0.OooOOO0(parcel);
            switch (OooOO0.OooOO0(header)) {
                case 2:
                    enabled = OooOO0.OooOO0O(parcel, header);
                    break;
                case 3:
                    visible = OooOO0.OooOO0O(parcel, header);
                    break;
                case 4:
                    title = OooOO0.OooO0o0(parcel, header);
                    break;
                case 5:
                    locked = OooOO0.OooOO0O(parcel, header);
                    break;
                case 6:
                    scale = OooOO0.OooOO0o(parcel, header);
                    break;
                case 7:
                    mode = OooOO0.OooOOOO(parcel, header);
                    break;
                case 8:
                    dark = OooOO0.OooOO0O(parcel, header);
                    break;
                case 9:
                    hidden = OooOO0.OooOO0O(parcel, header);
                    break;
                case 10:
                    compact = OooOO0.OooOO0O(parcel, header);
                    break;
                // Other tags do not end the loop; their header goes to OooOO0.OooOOo, and then the
                // loop checks the position again.
                default:
                    OooOO0.OooOOo(parcel, header);
                    break;
            }
        }

        OooOO0.OooO(parcel, end);
        return new AppConfig(enabled, visible, title, locked, scale, mode, dark, hidden, compact);
    }

    @Override
    public final Object[] newArray(int size) {
        // Slots start as null, as in any new Java reference array.
        return new AppConfig[size];
    }
}
