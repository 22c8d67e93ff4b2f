// Stand-in for the NCalendar library: listener for the selected date in single-check mode.
package com.necer.listener;

import com.necer.enumeration.DateChangeBehavior;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** month is 1-12; year and month are those of the page shown. */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
