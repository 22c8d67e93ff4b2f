// Stand-in for the Android-PickerView library's TimePickerBuilder: collects the options of a
// time picker and builds it.
package OooO0Oo.OooO00o.OooO00o.OooO0O0;

import OooO0Oo.OooO00o.OooO00o.OooO0Oo.OooOOO;
import OooO0Oo.OooO00o.OooO00o.OooO0Oo.OooOOO0;
import OooO0Oo.OooO00o.OooO00o.OooO0o.OooO0OO_2;

import android.content.Context;
import android.view.View;

public class o00Oo0 {

    private final Context context;
    private final OooOOO selectListener;
    private View.OnClickListener cancelListener;
    private OooOOO0 changeListener;
    private boolean isDialog;
    private boolean[] type = {true, true, true, false, false, false};

    public o00Oo0(Context context, OooOOO selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public o00Oo0 OooO00o(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    // OooO0OO, OooO0o0 and OooO0o tune the look of the library's own wheels; the platform
    // spinners used here draw themselves, so they change nothing.
    public o00Oo0 OooO0OO(boolean alphaGradient) {
        return this;
    }

    public o00Oo0 OooO0Oo(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public o00Oo0 OooO0o0(int visibleItemCount) {
        return this;
    }

    public o00Oo0 OooO0o(float lineSpacingMultiplier) {
        return this;
    }

    public o00Oo0 OooO0oO(OooOOO0 changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /** Which of year, month, day, hour, minute, second to show. */
    public o00Oo0 OooO0oo(boolean[] type) {
        this.type = type;
        return this;
    }

    public OooO0OO_2 OooO0O0() {
        return new OooO0OO_2(context, isDialog, type, selectListener, changeListener, cancelListener);
    }
}
