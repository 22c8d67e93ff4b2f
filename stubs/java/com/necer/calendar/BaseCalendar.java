// Stand-in for the NCalendar library's BaseCalendar: one month shown as a 7-column grid of
// day TextViews (Sunday first), with a single selected day.
package com.necer.calendar;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * NCalendar's calendars page between months by swiping and tell the listener of each new page;
 * this grid never swipes, and after construction it moves to another month only when a date is
 * selected.
 */
public abstract class BaseCalendar extends LinearLayout {

    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarMultipleChangedListener onCalendarMultipleChangedListener;
    private LocalDate selectedDate;
    // The first day of the month shown.
    private LocalDate page;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        page = LocalDate.now().withDayOfMonth(1);
        showPage();
    }

    /**
     * SINGLE_DEFAULT_CHECKED selects today. The listener hears of it after the current work on
     * the main thread is done, so one set later in the same pass is called too.
     */
    public void setCheckMode(CheckModel checkMode) {
        if (checkMode == CheckModel.SINGLE_DEFAULT_CHECKED && selectedDate == null) {
            selectedDate = LocalDate.now();
            page = selectedDate.withDayOfMonth(1);
            showPage();
            post(new Runnable() {
                @Override
                public void run() {
                    notifyChanged(DateChangeBehavior.INITIALIZE);
                }
            });
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    /** Kept only: the single check modes never call it. */
    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        onCalendarMultipleChangedListener = listener;
    }

    /** date is "y-M-d", padded or not, e.g. 2020-3-5 or 2020-03-05. */
    public void setInitializeDate(String date) {
        select(DateTimeFormat.forPattern("y-M-d").parseLocalDate(date), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        page = date.withDayOfMonth(1);
        showPage();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, page.getYear(), page.getMonthOfYear(), selectedDate, behavior);
        }
    }

    private void showPage() {
        removeAllViews();
        // Joda numbers Monday 1 to Sunday 7, so % 7 gives the column with Sunday first.
        int offset = page.getDayOfWeek() % 7;
        int days = page.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 24, 0, 24);
            if (cell >= offset) {
                final LocalDate date = page.plusDays(cell - offset);
                dayView.setText(String.valueOf(date.getDayOfMonth()));
                if (date.equals(selectedDate)) {
                    dayView.setBackgroundColor(Color.RED);
                    dayView.setTextColor(Color.WHITE);
                }
                dayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(date, DateChangeBehavior.CLICK);
                    }
                });
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row so its cells keep the width of a seventh.
        for (int cell = (offset + days) % 7; cell > 0 && cell < 7; cell++) {
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }
}
