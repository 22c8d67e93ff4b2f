// Stand-in for the Android-PickerView library: called with the chosen indices when an options
// picker is confirmed.
package OooO0Oo.OooO00o.OooO00o.OooO0Oo;

import android.view.View;

public interface OooOO0O {
    void OooO00o(int options1, int options2, int options3, View v);
}
