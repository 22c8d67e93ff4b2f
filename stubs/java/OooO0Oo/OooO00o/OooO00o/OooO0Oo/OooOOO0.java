// Stand-in for the Android-PickerView library: called when the date or time in a time picker changes.
package OooO0Oo.OooO00o.OooO00o.OooO0Oo;

import java.util.Date;

public interface OooOOO0 {
    void OooO00o(Date date);
}
