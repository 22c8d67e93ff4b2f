// Stand-in for the NCalendar library: listener for the selected dates in multiple-check mode.
package com.necer.listener;

import com.necer.enumeration.DateChangeBehavior;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.List;

public interface OnCalendarMultipleChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currentSelectList, List<LocalDate> allSelectList, DateChangeBehavior dateChangeBehavior);
}
