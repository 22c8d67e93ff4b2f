// Stand-in for the Android-PickerView library's time picker: a spinner DatePicker, plus a 24-hour
// spinner TimePicker when hours or minutes are shown; 确定 passes the chosen moment on.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener selectListener;
    private final DatePicker datePicker;
    // null when neither hours nor minutes are shown; seconds are always 0.
    private TimePicker timePicker;

    /** type tells which of year, month, day, hour, minute, second to show. */
    public TimePickerView(Context context, boolean isDialog, boolean[] type, OnTimeSelectListener selectListener,
                     final OnTimeSelectChangeListener changeListener, View.OnClickListener cancelListener) {
        super(context, isDialog, "", cancelListener);
        this.selectListener = selectListener;
        // The Holo theme gives both pickers their spinner look.
        Context spinnerContext = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);
        datePicker = new DatePicker(spinnerContext);
        datePicker.setCalendarViewShown(false);
        pickersLayout.addView(datePicker);
        // The DatePicker here always shows year, month and day and seconds never show, whereas the
        // library shows exactly the columns type asks for.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(spinnerContext);
            timePicker.setIs24HourView(true);
            pickersLayout.addView(timePicker);
        }
        if (changeListener != null) {
            datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    changeListener.onTimeSelectChanged(getDate());
                }
            });
            if (timePicker != null) {
                timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                        changeListener.onTimeSelectChanged(getDate());
                    }
                });
            }
        }
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return calendar.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        selectListener.onTimeSelect(getDate(), v);
    }
}
