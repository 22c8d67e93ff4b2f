// Stand-in for the Android-PickerView library: called when a time picker is confirmed.
package OooO0Oo.OooO00o.OooO00o.OooO0Oo;

import android.view.View;

import java.util.Date;

public interface OooOOO {
    void OooO00o(Date date, View v);
}
