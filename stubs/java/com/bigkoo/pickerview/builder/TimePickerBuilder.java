// Stand-in for the Android-PickerView library's TimePickerBuilder: collects the options of a
// time picker and builds it.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;

import android.content.Context;
import android.view.View;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener selectListener;
    private View.OnClickListener cancelListener;
    private OnTimeSelectChangeListener changeListener;
    private boolean isDialog;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    // isAlphaGradient, setItemVisibleCount and setLineSpacingMultiplier tune the look of the library's own wheels; the platform
    // spinners used here draw themselves, so they change nothing.
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int visibleItemCount) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /** Which of year, month, day, hour, minute, second to show. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, isDialog, type, selectListener, changeListener, cancelListener);
    }
}
