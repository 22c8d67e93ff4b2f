// Stand-in for the Android-PickerView library's OptionsPickerBuilder: collects the options of an
// options picker and builds it.
package OooO0Oo.OooO00o.OooO00o.OooO0O0;

import OooO0Oo.OooO00o.OooO00o.OooO0Oo.OooOO0O;
import OooO0Oo.OooO00o.OooO00o.OooO0o.OooO0O0_2;

import android.content.Context;

public class o00O0O {

    private final Context context;
    private final OooOO0O selectListener;
    private String title = "";
    private int textColorCenter = 0xFF2A2A2A;
    private int contentTextSize = 18;

    public o00O0O(Context context, OooOO0O selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public o00O0O OooO0o0(String title) {
        this.title = title;
        return this;
    }

    /** NumberPicker has no setter for its divider colour, so this changes nothing. */
    public o00O0O OooO0OO(int dividerColor) {
        return this;
    }

    public o00O0O OooO0Oo(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** In sp. */
    public o00O0O OooO0O0(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OooO0O0_2 OooO00o() {
        return new OooO0O0_2(context, title, textColorCenter, contentTextSize, selectListener);
    }
}
