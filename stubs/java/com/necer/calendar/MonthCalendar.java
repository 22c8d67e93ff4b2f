// Stand-in for the NCalendar library's MonthCalendar: the month grid of BaseCalendar, used in layouts.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
